package mitalor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (merge (->WRec (:a m) (:b m)) (dissoc m :a :b)): keys that are not fields stay on the record as extra keys.
public final class core$map_EQ__GT_WRec extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "merge");
    public static final Var const__1 = RT.var("mitalor.core", "->WRec");
    public static final Keyword const__2 = RT.keyword(null, "a");
    public static final Keyword const__3 = RT.keyword(null, "b");
    public static final Var const__4 = RT.var("clojure.core", "dissoc");

    public Object invoke(Object m) {
        IFn positionalFn = (IFn) const__1.getRawRoot();
        Object record = positionalFn.invoke(RT.get(m, const__2), RT.get(m, const__3));
        IFn dissocFn = (IFn) const__4.getRawRoot();
        return ((IFn) const__0.getRawRoot()).invoke(record, dissocFn.invoke(m, const__2, const__3));
    }
}
