/*
 * Java class whose Object methods and static main forward to vars of the mitalor.core namespace,
 * loaded by its static block. Each call reads its var afresh, so rebinding a function at runtime
 * takes effect on the next call.
 */
package mitalor;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

// Each method calls the function bound to its var in mitalor.core, or the superclass method if none is bound.
public class core_2 {
    /**
     * Field initializers run before the static block below, so these vars are interned, possibly
     * unbound, before the namespace load gives them roots.
     */
    private static final Var mainVar = Var.internPrivate("mitalor.core", "-main");
    private static final Var equalsVar = Var.internPrivate("mitalor.core", "-equals");
    private static final Var toStringVar = Var.internPrivate("mitalor.core", "-toString");
    private static final Var hashCodeVar = Var.internPrivate("mitalor.core", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("mitalor.core", "-clone");
    static {
        RT.var("clojure.core", "load").invoke("/mitalor/core");
        }

        
        public Object clone() {
        // The try is needed because super.clone declares CloneNotSupportedException while this
        // override declares none; sneakyThrow passes it, or anything -clone throws, up unchanged.
        try {
            Var fnVar = cloneVar;
            Object fn = (fnVar.isBound())?fnVar.get():null;
            return fn != null ? ((IFn) fn).invoke(this) : super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
    
    
    
        public int hashCode() {
        Var fnVar = hashCodeVar;
        Object fn = fnVar.isBound()?fnVar.get():null;
        // The function's result must be a Number; intValue keeps only the low 32 bits, so a long
        // 4294967297 becomes 1.
        return fn != null ? ((Number)((IFn) fn).invoke(this)).intValue() : super.hashCode();
    }
    
    
    
        public String toString() {
        Var fnVar = toStringVar;
        Object fn = fnVar.isBound()?fnVar.get():null;
        return fn != null ? (String)((IFn) fn).invoke(this) : super.toString();
    }
    
    
    
        public boolean equals(Object other) {
        Var fnVar = equalsVar;
        Object fn = fnVar.isBound()?fnVar.get():null;
        return fn != null ? ((Boolean)((IFn) fn).invoke(this,other)).booleanValue() : super.equals(other);
    }
    
    
    
        public static void main(String[] args) {
        ISeq argsList = RT.seq(args);
        Var fnVar = mainVar;
        IFn fn = (IFn)(fnVar.isBound()?fnVar.get():null);
        if (fn != null) {
            fn.applyTo(argsList);
            }
        else {
            throw new UnsupportedOperationException("mitalor.core/-main not defined");
        }
    }
    
    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // T is erased, so the cast never fails and t is rethrown unwrapped; the RuntimeException
        // return type lets callers write throw sneakyThrow(e).
        throw (T)t;
    }
    
}
