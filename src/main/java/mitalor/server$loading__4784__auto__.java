/*
 * Runs as mitalor.server loads. With Compiler.LOADER bound to this class's loader, it refers
 * clojure.core, then requires six namespaces in one call. require loads only those not yet loaded.
 */
package mitalor;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form's loading function: refers clojure.core and requires what mitalor.server uses.
public final class server$loading__4784__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "compojure.core");
    public static final AFn const__4 = Symbol.intern(null, "compojure.route");
    public static final AFn const__5 = Symbol.intern(null, "compojure.handler");
    public static final AFn const__6 = Symbol.intern(null, "clout.core");
    public static final AFn const__7 = Symbol.intern(null, "ring.adapter.jetty");
    public static final AFn const__8 = Symbol.intern(null, "mitalor.core");

    public Object invoke() {
        // The LOADER binding makes namespaces loaded by the require below use this class's class
        // loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, getClass().getClassLoader()}));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            // mitalor.core is required here so that the WRec record and both factories, called by
            // the /bug and /workaround handlers, are defined.
            return ((IFn) const__2.getRawRoot()).invoke(const__3, const__4, const__5, const__6, const__7, const__8);
        } finally {
            // Popping in finally restores the thread's bindings even if a required namespace fails
            // to load.
            Var.popThreadBindings();
        }
    }
}
