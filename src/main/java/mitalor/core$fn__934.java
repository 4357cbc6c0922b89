package mitalor;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;

import java.util.Arrays;

// (defrecord WRec [a b]) in mitalor.core: defines the class mitalor.core.WRec, ->WRec and map->WRec.
public final class core$fn__934 extends AFunction {
    public static final Object const__0 = PersistentList.create(Arrays.asList(new Object[]{Symbol.intern("clojure.core", "defrecord"), Symbol.intern(null, "WRec"), RT.vector(new Object[]{Symbol.intern(null, "a"), Symbol.intern(null, "b")})}));

    public Object invoke() {
        return Compiler.eval(const__0);
    }
}
