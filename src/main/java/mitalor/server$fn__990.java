/*
 * Takes the keyword-keyed :params map from the Ring request, builds a record with map->WRec, and
 * returns its printed form. For ?a=1&c=2 the body is #mitalor.core.WRec{:a "1", :b nil, :c "2"}.
 */
package mitalor;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// GET "/bug": (pr-str (map->WRec params)).
public final class server$fn__990 extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "params");
    public static final Var const__1 = RT.var("clojure.core", "pr-str");
    public static final Var const__2 = RT.var("mitalor.core", "map->WRec");

    public Object invoke(Object request) {
        Object params = RT.get(request, const__0);
        IFn factoryFn = (IFn) const__2.getRawRoot();
        return ((IFn) const__1.getRawRoot()).invoke(factoryFn.invoke(params));
    }
}
