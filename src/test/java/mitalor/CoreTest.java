/*
 * Loads mitalor.core and checks that map=>WRec and map->WRec, given {:a 1 :c 2}, return equal
 * records of class mitalor.core.WRec that keep :c.
 */
package mitalor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import org.junit.jupiter.api.Test;

class CoreTest {
    @Test
    void mapFactoriesGiveEqualRecordsThatKeepExtraKeys() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("mitalor.core"));
        Object map = Clojure.read("{:a 1 :c 2}");
        Object viaClojure = Clojure.var("mitalor.core", "map=>WRec").invoke(map);
        Object viaRecord = Clojure.var("mitalor.core", "map->WRec").invoke(map);
        assertEquals("mitalor.core.WRec", viaClojure.getClass().getName());
        assertEquals(viaRecord, viaClojure);
        // The reader reads 2 as a Long, so the expected value is 2L.
        assertEquals(2L, RT.get(viaClojure, Clojure.read(":c")));
    }
}
