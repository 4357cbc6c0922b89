/*
 * A Ring handler that ignores the request and returns one fixed HTML string as the body. Both
 * links pass a=1 and c=2, so each page shows c kept as an extra key.
 */
package mitalor;

import clojure.lang.AFunction;

// GET "/": a page that links the two routes.
public final class server$fn__988 extends AFunction {
    public Object invoke(Object request) {
        return "<html><body><h1>mitalor</h1>"
            + "<p>Both routes make a WRec record from the query parameters and print it; "
            + "fields are a and b, other keys stay on the record as extra keys.</p>"
            + "<ul><li><a href=\"/bug?a=1&amp;c=2\">/bug</a>: through map-&gt;WRec, the record's own factory</li>"
            + "<li><a href=\"/workaround?a=1&amp;c=2\">/workaround</a>: through map=&gt;WRec, a factory written in Clojure</li></ul>"
            + "</body></html>";
    }
}
