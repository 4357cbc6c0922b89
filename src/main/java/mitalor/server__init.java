/*
 * Loads mitalor.server: __init0 fills the constant fields, then load, run with the namespace and
 * class loader pushed as thread bindings, switches into mitalor.server and defines four vars in
 * order. running-jetty? gets an atom holding false, rb-routes a Compojure route table, rbdemo that
 * table wrapped by compojure.handler/api, and -main a function object. Each var gets its :line and
 * :file metadata before its root is bound.
 */
package mitalor;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

// Loads the mitalor.server namespace: builds its constants, then defines its vars.
public class server__init {
    public static Var const__0;
    public static AFn const__1;
    public static Var const__2;
    public static Keyword const__3;
    public static Keyword const__4;
    public static Object const__5;
    public static AFn const__6;
    public static Var const__7;
    public static Var const__8;
    public static Object const__9;
    public static AFn const__10;
    public static Var const__11;
    public static Var const__12;
    public static Keyword const__13;
    public static Var const__14;
    public static Var const__15;
    public static Var const__16;
    public static Object const__17;
    public static AFn const__18;
    public static Var const__19;
    public static Var const__20;
    public static Object const__21;
    public static Keyword const__22;
    public static Object const__23;
    public static AFn const__24;
    static {
        try {
            __init0();
            // The finally pops these bindings even if load throws, restoring the caller's
            // namespace and loader.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("mitalor.server__init").getClassLoader());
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
        IFn loadingFn = new server$loading__4784__auto__();
        loadingFn.invoke();
        Var runningJettyVar = const__2;
        runningJettyVar.setMeta((IPersistentMap)const__6);
        IFn atomFn = (IFn) const__7.getRawRoot();
        // The root is a single atom created once at load, holding false.
        runningJettyVar.bindRoot(atomFn.invoke(Boolean.FALSE));
        Var rbRoutesVar = const__8;
        rbRoutesVar.setMeta((IPersistentMap)const__10);
        IFn routesFn = (IFn) const__11.getRawRoot();
        IFn makeRouteFn = (IFn) const__12.getRawRoot();
        IFn routeCompileFn = (IFn) const__14.getRawRoot();
        // Each route gets the :get method, a compiled path and its handler.
        IFn notFoundFn = (IFn) const__15.getRawRoot();
        // Compojure's routes tries these handlers in the order given and returns the first non-nil
        // response, so the not-found handler, which answers every request, must stay last or it
        // would hide the paths after it; GET /other, or POST / since every route here matches only
        // :get, falls through to it.
        rbRoutesVar.bindRoot(routesFn.invoke(makeRouteFn.invoke(const__13, routeCompileFn.invoke("/"), new server$fn__988()),makeRouteFn.invoke(const__13, routeCompileFn.invoke("/bug"), new server$fn__990()),makeRouteFn.invoke(const__13, routeCompileFn.invoke("/workaround"), new server$fn__994()),notFoundFn.invoke("The requested resource cannot be found")));
        Var rbdemoVar = const__16;
        rbdemoVar.setMeta((IPersistentMap)const__18);
        IFn apiFn = (IFn) const__19.getRawRoot();
        // api receives the rb-routes var, not its value; invoking a var calls its current root, so
        // rebinding rb-routes later changes what rbdemo serves.
        rbdemoVar.bindRoot(apiFn.invoke(const__8));
        Var mainVar = const__20;
        mainVar.setMeta((IPersistentMap)const__24);
        mainVar.bindRoot(new server$_main());
    }
    
    
    
    
        public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "mitalor.server");
        const__2 = RT.var("mitalor.server", "running-jetty?");
        const__3 = RT.keyword(null, "file");
        const__4 = RT.keyword(null, "line");
        // This and the numbers 11, 49 and 51 below are only :line values in each var's metadata
        // map.
        const__5 = 9;
        const__6 = (AFn)RT.map(new Object[]{const__4,const__5,const__3,"mitalor/server.clj"});
        const__7 = RT.var("clojure.core", "atom");
        const__8 = RT.var("mitalor.server", "rb-routes");
        const__9 = 11;
        const__10 = (AFn)RT.map(new Object[]{const__4,const__9,const__3,"mitalor/server.clj"});
        const__11 = RT.var("compojure.core", "routes");
        const__12 = RT.var("compojure.core", "make-route");
        const__13 = RT.keyword(null, "get");
        const__14 = RT.var("clout.core", "route-compile");
        const__15 = RT.var("compojure.route", "not-found");
        const__16 = RT.var("mitalor.server", "rbdemo");
        const__17 = 49;
        const__18 = (AFn)RT.map(new Object[]{const__4,const__17,const__3,"mitalor/server.clj"});
        const__19 = RT.var("compojure.handler", "api");
        const__20 = RT.var("mitalor.server", "-main");
        const__21 = 51;
        const__22 = RT.keyword(null, "arglists");
        // The -main arglists record one arity whose rest argument's first element is bound to
        // default-port, so the port may be omitted.
        const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "&"),RT.vector(new Object[]{Symbol.intern(null, "default-port")})})}));
        const__24 = (AFn)RT.map(new Object[]{const__22,const__23,const__4,const__21,const__3,"mitalor/server.clj"});
    }
    
    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is erased, so the cast never fails and t leaves unwrapped; the declared return type
        // lets a catch block end with throw sneakyThrow(e).
        throw (T)t;
    }
    
    
    
}
