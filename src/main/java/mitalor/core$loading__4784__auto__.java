/*
 * Binds Compiler.LOADER to this class's class loader for one call, then calls clojure.core/refer
 * with the symbol clojure.core, so clojure.core's public vars resolve without a prefix.
 */
package mitalor;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The ns form's loading function: refers clojure.core into mitalor.core.
public final class core$loading__4784__auto__ extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(new Object[]{Compiler.LOADER, getClass().getClassLoader()}));
        try {
            return ((IFn) const__0.getRawRoot()).invoke(const__1);
        } finally {
            // The pop in finally undoes the push even when refer throws, so the thread's bindings
            // are left as before.
            Var.popThreadBindings();
        }
    }
}
