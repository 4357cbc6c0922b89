/*
 * Picks a port, then reads the running-jetty? atom: if it is already true it returns nil at once,
 * otherwise it starts Jetty on rbdemo without blocking and sets the atom to true.
 */
package mitalor;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn -main [& [default-port]]): starts rbdemo in Jetty, once.
public final class server$_main extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "deref");
    public static final Var const__1 = RT.var("mitalor.server", "running-jetty?");
    public static final Var const__2 = RT.var("ring.adapter.jetty", "run-jetty");
    public static final Var const__3 = RT.var("mitalor.server", "rbdemo");
    public static final Keyword const__4 = RT.keyword(null, "port");
    public static final Keyword const__5 = RT.keyword(null, "join?");
    public static final Var const__6 = RT.var("clojure.core", "reset!");

    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        // nth with a default gives null when no argument was passed, so the port falls through to
        // 8080.
        Object defaultPort = RT.nth(args, 0, null);
        // The PORT environment variable comes first, then default-port, then 8080.
        Object port = System.getenv("PORT");
        if (port == null) {
            port = (defaultPort != null) ? defaultPort : 8080;
        }
        IFn derefFn = (IFn) const__0.getRawRoot();
        if (RT.booleanCast(derefFn.invoke(const__1.getRawRoot()))) {
            return null;
        }
        IFn runJettyFn = (IFn) const__2.getRawRoot();
        // toString lets the port be a String from PORT or the argument, or the Integer 8080. A
        // non-numeric value throws NumberFormatException before Jetty starts. With :join? false,
        // run-jetty returns instead of blocking.
        runJettyFn.invoke(const__3.getRawRoot(), RT.map(new Object[]{const__4, Integer.parseInt(port.toString()), const__5, Boolean.FALSE}));
        // The flag is set only after run-jetty returns. reset! returns true, which becomes -main's
        // result.
        return ((IFn) const__6.getRawRoot()).invoke(const__1.getRawRoot(), Boolean.TRUE);
    }
}
