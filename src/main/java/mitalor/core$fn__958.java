package mitalor;

import clojure.lang.AFunction;

public final class core$fn__958 extends AFunction {
    public Object invoke() {
        // Nothing to do first: map=>WRec reaches WRec through ->WRec, which defrecord has defined.
        return null;
    }
}
