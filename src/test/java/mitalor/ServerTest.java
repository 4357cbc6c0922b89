/*
 * Starts -main once per class on a free port, then uses the JDK HTTP client to check the routes,
 * the 404 fallback and that a second -main call starts nothing. Both tests share the Jetty server
 * and the running-jetty? flag, and neither stops them.
 */
package mitalor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ServerTest {
    static final HttpClient client = HttpClient.newHttpClient();
    static IFn main;
    static int port;

    /**
     * Binds port 0 so the system picks a free port, then closes the socket so Jetty can bind that
     * number.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * ServletTest also uses this. It throws ConnectException when nothing listens on the port.
     */
    static HttpResponse<String> get(int port, String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + path)).build();
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    @BeforeAll
    static void startMain() throws Exception {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("mitalor.server"));
        main = Clojure.var("mitalor.server", "-main");
        port = freePort();
        // The port is passed as a String, as a command-line argument would be. -main prefers the
        // PORT environment variable, so these requests assume PORT is unset.
        main.invoke(String.valueOf(port));
    }

    @Test
    void mainServesTheRoutes() throws Exception {
        HttpResponse<String> index = get(port, "/");
        assertEquals(200, index.statusCode());
        assertTrue(index.body().contains("href=\"/bug") && index.body().contains("href=\"/workaround"));
        // Query values stay strings, the missing b prints as nil, and the extra key c prints after
        // the fields.
        String record = "#mitalor.core.WRec{:a \"1\", :b nil, :c \"2\"}";
        assertEquals(record, get(port, "/bug?a=1&c=2").body());
        assertEquals(record, get(port, "/workaround?a=1&c=2").body());
        HttpResponse<String> unknown = get(port, "/other");
        assertEquals(404, unknown.statusCode());
        assertEquals("The requested resource cannot be found", unknown.body());
    }

    @Test
    void secondMainStartsNoSecondServer() throws Exception {
        int otherPort = freePort();
        main.invoke(String.valueOf(otherPort));
        // The flag is already true, so -main returns early and nothing listens on otherPort. The
        // first server still answers on port.
        assertThrows(ConnectException.class, () -> get(otherPort, "/"));
        assertEquals(200, get(port, "/").statusCode());
    }
}
