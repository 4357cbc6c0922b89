/*
 * HttpServlet subclass whose behavior comes from functions in the mitalor.servlet namespace: the
 * static block loads that namespace, and each override reads its var on every call, passes this as
 * the first argument and casts the result to the Java return type. Overloaded methods try a var
 * named with their parameter types, then the shared var, then the superclass, so -init, -log and
 * -service must accept every arity that reaches them. Because HttpServlet's own service and init
 * call back into overridden methods, which vars are bound decides which of these methods run at
 * all.
 */
package mitalor;

import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

// Each method calls the function bound to its var in mitalor.servlet, or the superclass method if none is bound.
public class servlet extends HttpServlet {
    /**
     * Interned by the field initializers before the static block runs, so each var exists, perhaps
     * unbound, whether or not the namespace defines it; one left unbound sends its method to the
     * superclass.
     */
    private static final Var mainVar = Var.internPrivate("mitalor.servlet", "-main");
    private static final Var getServletContextVar = Var.internPrivate("mitalor.servlet", "-getServletContext");
    private static final Var getInitParameterVar = Var.internPrivate("mitalor.servlet", "-getInitParameter");
    private static final Var doPutVar = Var.internPrivate("mitalor.servlet", "-doPut");
    private static final Var logVar = Var.internPrivate("mitalor.servlet", "-log");
    private static final Var getInitParameterNamesVar = Var.internPrivate("mitalor.servlet", "-getInitParameterNames");
    private static final Var doHeadVar = Var.internPrivate("mitalor.servlet", "-doHead");
    private static final Var doGetVar = Var.internPrivate("mitalor.servlet", "-doGet");
    private static final Var doPostVar = Var.internPrivate("mitalor.servlet", "-doPost");
    private static final Var toStringVar = Var.internPrivate("mitalor.servlet", "-toString");
    private static final Var initVar = Var.internPrivate("mitalor.servlet", "-init");
    private static final Var getServletConfigVar = Var.internPrivate("mitalor.servlet", "-getServletConfig");
    private static final Var doOptionsVar = Var.internPrivate("mitalor.servlet", "-doOptions");
    private static final Var getLastModifiedVar = Var.internPrivate("mitalor.servlet", "-getLastModified");
    private static final Var serviceVar = Var.internPrivate("mitalor.servlet", "-service");
    private static final Var doDeleteVar = Var.internPrivate("mitalor.servlet", "-doDelete");
    private static final Var getServletNameVar = Var.internPrivate("mitalor.servlet", "-getServletName");
    private static final Var doTraceVar = Var.internPrivate("mitalor.servlet", "-doTrace");
    private static final Var destroyVar = Var.internPrivate("mitalor.servlet", "-destroy");
    private static final Var hashCodeVar = Var.internPrivate("mitalor.servlet", "-hashCode");
    private static final Var cloneVar = Var.internPrivate("mitalor.servlet", "-clone");
    private static final Var getServletInfoVar = Var.internPrivate("mitalor.servlet", "-getServletInfo");
    private static final Var equalsVar = Var.internPrivate("mitalor.servlet", "-equals");
    /**
     * Vars suffixed with parameter types take priority over plain -log, -init and -service, so one
     * overload can be handled apart from the others.
     */
    private static final Var logStringThrowableVar = Var.internPrivate("mitalor.servlet", "-log-String-Throwable");
    private static final Var logStringVar = Var.internPrivate("mitalor.servlet", "-log-String");
    private static final Var initVoidVar = Var.internPrivate("mitalor.servlet", "-init-void");
    private static final Var initServletConfigVar = Var.internPrivate("mitalor.servlet", "-init-ServletConfig");
    private static final Var serviceServletRequestServletResponseVar = Var.internPrivate("mitalor.servlet", "-service-ServletRequest-ServletResponse");
    private static final Var serviceHttpServletRequestHttpServletResponseVar = Var.internPrivate("mitalor.servlet", "-service-HttpServletRequest-HttpServletResponse");
    static {
        // Runs during class initialization, so the functions' roots are set before any instance
        // method can run.
        RT.var("clojure.core", "load").invoke("/mitalor/servlet");
    }
    
    
    
    
        public String getServletName() {
        Var fnVar = getServletNameVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // A non-String result throws ClassCastException; nil is returned as null.
            return (String)fn.invoke(this);
            }
        else 
            return super.getServletName();
    }
    
    
    
    
        public Object clone() throws CloneNotSupportedException {
        Var fnVar = cloneVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // clone declares CloneNotSupportedException, so that exception from super.clone
            // reaches the caller as is.
            return fn.invoke(this);
            }
        else 
            return super.clone();
    }
    
    
    
    
        public String getInitParameter(String name) {
        Var fnVar = getInitParameterVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // The function receives the parameter name as its second argument.
            return (String)fn.invoke(this,name);
            }
        else 
            return super.getInitParameter(name);
    }
    
    
    
    
        public String getServletInfo() {
        Var fnVar = getServletInfoVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            return (String)fn.invoke(this);
            }
        else 
            return super.getServletInfo();
    }
    
    
    
    
        public void doPut(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doPutVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // The function's return value is ignored; it must write to response itself.
            fn.invoke(this,request,response);
            }
        else {
            // Unbound, HttpServlet.doPut answers with an error status, as doPost and doDelete do.
            super.doPut(request,response);
        }
    }
    
    
    
    
        public void init() throws ServletException {
        Var fnVar = initVoidVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // Fallback order: -init-void, then -init called with only this, then
        // GenericServlet.init().
        if (fn == null) {
            Var fallbackVar = initVar;
            fn = (IFn)((fallbackVar.isBound())?fallbackVar.get():null);
            if (fn == null) {
                super.init();
                }
            else 
                fn.invoke(this);
            }
        else 
            fn.invoke(this);
    }
    
    
    
    
        public ServletContext getServletContext() {
        Var fnVar = getServletContextVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            return (ServletContext)fn.invoke(this);
            }
        else 
            return super.getServletContext();
    }
    
    
    
    
        public void log(String message, Throwable throwable) {
        Var fnVar = logStringThrowableVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // -log receives (this, message, throwable) here but (this, message) from the one-argument
        // log, so it needs both arities.
        if (fn == null) {
            Var fallbackVar = logVar;
            fn = (IFn)((fallbackVar.isBound())?fallbackVar.get():null);
            if (fn == null) {
                super.log(message,throwable);
                }
            else 
                fn.invoke(this,message,throwable);
            }
        else 
            fn.invoke(this,message,throwable);
    }
    
    
    
    
        public void init(ServletConfig config) throws ServletException {
        Var fnVar = initServletConfigVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // When a function handles this call, super.init(config) is skipped, so GenericServlet
        // neither keeps config nor calls init(), and getServletConfig and getServletContext then
        // rely on their own vars. With neither var bound, super.init(config) keeps config and
        // calls init(), which runs the no-argument override above.
        if (fn == null) {
            Var fallbackVar = initVar;
            fn = (IFn)((fallbackVar.isBound())?fallbackVar.get():null);
            if (fn == null) {
                super.init(config);
                }
            else 
                fn.invoke(this,config);
            }
        else 
            fn.invoke(this,config);
    }
    
    
    
    
        public ServletConfig getServletConfig() {
        Var fnVar = getServletConfigVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // A function bound here replaces the config GenericServlet keeps from init(config).
        if (fn != null) {
            return (ServletConfig)fn.invoke(this);
            }
        else 
            return super.getServletConfig();
    }
    
    
    
    
        public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doGetVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // HttpServlet.service dispatches GET requests here; unbound, the superclass answers with
        // an error status.
        if (fn != null) {
            fn.invoke(this,request,response);
            }
        else 
            super.doGet(request,response);
    }
    
    
    
    
        public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doPostVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            fn.invoke(this,request,response);
            }
        else 
            super.doPost(request,response);
    }
    
    
    
    
        public void doHead(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doHeadVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // With -doHead unbound, HttpServlet.doHead runs doGet against a response that discards the
        // body, so a bound -doGet also answers HEAD requests.
        if (fn != null) {
            fn.invoke(this,request,response);
            }
        else 
            super.doHead(request,response);
    }
    
    
    
    
        public void service(ServletRequest request, ServletResponse response) throws ServletException, IOException {
        Var fnVar = serviceServletRequestServletResponseVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // The container calls this overload; HttpServlet's version casts to the HTTP types and
        // calls the overload below. If -service is bound it handles this call, so neither the
        // overload below nor the doGet-style dispatch runs unless the function does that itself.
        if (fn == null) {
            Var fallbackVar = serviceVar;
            fn = (IFn)((fallbackVar.isBound())?fallbackVar.get():null);
            if (fn == null) {
                super.service(request,response);
                }
            else 
                fn.invoke(this,request,response);
            }
        else 
            fn.invoke(this,request,response);
    }
    
    
    
    
        public void destroy() {
        Var fnVar = destroyVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // Called with only this; unbound, GenericServlet.destroy runs.
            fn.invoke(this);
            }
        else 
            super.destroy();
    }
    
    
    
    
        public void log(String message) {
        Var fnVar = logStringVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn == null) {
            Var fallbackVar = logVar;
            fn = (IFn)((fallbackVar.isBound())?fallbackVar.get():null);
            if (fn == null) {
                super.log(message);
                }
            else 
                fn.invoke(this,message);
            }
        else 
            fn.invoke(this,message);
    }
    
    
    
    
        public String toString() {
        Var fnVar = toStringVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            return (String)fn.invoke(this);
            }
        else 
            return super.toString();
    }
    
    
    
    
        public long getLastModified(HttpServletRequest request) {
        Var fnVar = getLastModifiedVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // The result must be a Number; longValue widens an Integer 1000 to 1000L and truncates
            // a Double 1.5 to 1. HttpServlet.service uses this value when answering GET requests.
            return ((Number)fn.invoke(this,request)).longValue();
            }
        else 
            return super.getLastModified(request);
    }
    
    
    
    
        public void doOptions(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doOptionsVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // HttpServlet.doOptions builds its Allow header from the doXxx methods the class declares;
        // every one is declared here, so the fallback lists them all whether or not their vars are
        // bound.
        if (fn != null) {
            fn.invoke(this,request,response);
            }
        else 
            super.doOptions(request,response);
    }
    
    
    
    
        public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = serviceHttpServletRequestHttpServletResponseVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // Reached from HttpServlet.service(ServletRequest, ServletResponse) only when that
        // overload falls through to the superclass. With this var and -service unbound,
        // HttpServlet picks the doXxx method from the request's HTTP method.
        if (fn == null) {
            Var fallbackVar = serviceVar;
            fn = (IFn)((fallbackVar.isBound())?fallbackVar.get():null);
            if (fn == null) {
                super.service(request,response);
                }
            else 
                fn.invoke(this,request,response);
            }
        else 
            fn.invoke(this,request,response);
    }
    
    
    
    
        public void doDelete(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doDeleteVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            fn.invoke(this,request,response);
            }
        else 
            super.doDelete(request,response);
    }
    
    
    
    
        public int hashCode() {
        Var fnVar = hashCodeVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // intValue keeps the low 32 bits, so a long 4294967298 gives 2.
            return ((Number)fn.invoke(this)).intValue();
            }
        else 
            return super.hashCode();
    }
    
    
    
    
        public Enumeration getInitParameterNames() {
        Var fnVar = getInitParameterNamesVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // The function must return a java.util.Enumeration; a Clojure seq fails the cast.
            return (Enumeration)fn.invoke(this);
            }
        else 
            return super.getInitParameterNames();
    }
    
    
    
    
        public void doTrace(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        Var fnVar = doTraceVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        // Unbound, HttpServlet.doTrace echoes the request line and headers back.
        if (fn != null) {
            fn.invoke(this,request,response);
            }
        else 
            super.doTrace(request,response);
    }
    
    
    
    
        public boolean equals(Object other) {
        Var fnVar = equalsVar;
        IFn fn = (IFn)((fnVar.isBound())?fnVar.get():null);
        if (fn != null) {
            // The function must return a Boolean; a nil result makes booleanValue throw
            // NullPointerException.
            return ((Boolean)fn.invoke(this,other)).booleanValue();
            }
        else 
            return super.equals(other);
    }
    
    
    
    
        public static void main(String[] args) {
        // An empty args array gives an empty seq, so -main is applied with no arguments; with
        // -main unbound the call fails at once.
        ISeq argsList = RT.seq(args);
        Var fnVar = mainVar;
        IFn fn = (IFn)(fnVar.isBound()?fnVar.get():null);
        if (fn != null) {
            fn.applyTo(argsList);
            }
        else {
            throw new UnsupportedOperationException("mitalor.servlet/-main not defined");
        }
    }
    
    
    
    
}
