package mitalor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// Loads the mitalor.servlet namespace: builds its constants, then defines its vars.
public class servlet__init {
    public static Var const__0;
    public static AFn const__1;
    public static Var const__2;
    public static Var const__3;
    public static Var const__4;
    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("mitalor.servlet__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    
    
    
        public static void load() {
        IFn inNsFn = (IFn) const__0.getRawRoot();
        inNsFn.invoke(const__1);
        IFn loadingFn = new servlet$loading__4784__auto__();
        loadingFn.invoke();
        Var serviceVar = const__2;
        IFn makeServiceMethodFn = (IFn) const__3.getRawRoot();
        // (defservice rbdemo): -service is the service method made from rbdemo's value at load
        // time; it takes the servlet, the request and the response.
        serviceVar.bindRoot(makeServiceMethodFn.invoke(const__4.getRawRoot(), PersistentArrayMap.EMPTY));
    }
    
    
    
    
        public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "mitalor.servlet");
        const__2 = RT.var("mitalor.servlet", "-service");
        const__3 = RT.var("ring.util.servlet", "make-service-method");
        const__4 = RT.var("mitalor.server", "rbdemo");
    }
    
    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
    
    
    
}
