/*
 * Loads mitalor.core: fills the static constant fields, then, with the namespace and class loader
 * pushed as thread bindings, switches into mitalor.core, runs its setup functions in order and
 * gives map=>WRec its metadata and function root. __init0 must finish first because load reads
 * only those fields.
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

// Loads the mitalor.core namespace: builds its constants, then defines its vars.
public class core__init {
    /**
     * Built once by __init0: vars, a symbol, keywords and the two metadata maps applied to
     * map=>WRec.
     */
    public static Var const__0;
    public static AFn const__1;
    public static Var const__2;
    public static Keyword const__3;
    public static Keyword const__4;
    public static Object const__5;
    public static Keyword const__6;
    public static AFn const__7;
    public static Keyword const__8;
    public static Object const__9;
    public static Keyword const__10;
    public static AFn const__11;
    static {
        try {
            __init0();
            // Pushes bindings for the current namespace and class loader; the finally pops them
            // even when load throws, restoring the caller's bindings.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("mitalor.core__init").getClassLoader());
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
        // getRawRoot reads the var's root and ignores any thread binding of in-ns.
        IFn inNsFn = (IFn) const__0.getRawRoot();
        inNsFn.invoke(const__1);
        IFn loadingFn = new core$loading__4784__auto__();
        loadingFn.invoke();
        IFn recordFn = new core$fn__934();
        recordFn.invoke();
        Var mapToWRecVar = const__2;
        // At first the var carries only :declared plus line and file, so while core$fn__958 runs
        // it has this metadata and no root.
        mapToWRecVar.setMeta((IPersistentMap)const__7);
        IFn factoryFn = new core$fn__958();
        factoryFn.invoke();
        // Replacing the metadata drops :declared and adds :arglists and :doc; the root is bound
        // last.
        mapToWRecVar.setMeta((IPersistentMap)const__11);
        mapToWRecVar.bindRoot(new core$map_EQ__GT_WRec());
    }
    
    
    
    
        public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "mitalor.core");
        const__2 = RT.var("mitalor.core", "map=>WRec");
        const__3 = RT.keyword(null, "file");
        const__4 = RT.keyword(null, "line");
        // Serves as the :line value in both metadata maps.
        const__5 = 7;
        const__6 = RT.keyword(null, "declared");
        const__7 = (AFn)RT.map(new Object[]{const__6,Boolean.TRUE,const__4,const__5,const__3,"mitalor/core.clj"});
        const__8 = RT.keyword(null, "arglists");
        // The :arglists value: a list holding one vector, that is one arity taking one argument.
        const__9 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "m__928__auto__")})}));
        const__10 = RT.keyword(null, "doc");
        const__11 = (AFn)RT.map(new Object[]{const__8,const__9,const__10,"Factory function (in clojure) for mitalor.core.WRec, taking a map of keywords to field values.",const__4,const__5,const__3,"mitalor/core.clj"});
    }
    
    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
    
    
    
}
