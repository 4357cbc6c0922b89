package mitalor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.jupiter.api.Test;

class ServletTest {
    @Test
    void servletServesRbdemo() throws Exception {
        Server server = new Server(0);
        ServletContextHandler context = new ServletContextHandler();
        context.addServlet(new ServletHolder(servlet.class), "/*");
        server.setHandler(context);
        server.start();
        try {
            String base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            HttpClient client = HttpClient.newHttpClient();
            HttpResponse<String> bug = client.send(HttpRequest.newBuilder(URI.create(base + "/bug?a=1&c=2")).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(200, bug.statusCode());
            assertEquals("#mitalor.core.WRec{:a \"1\", :b nil, :c \"2\"}", bug.body());
            HttpResponse<String> unknown = client.send(HttpRequest.newBuilder(URI.create(base + "/other")).build(), HttpResponse.BodyHandlers.ofString());
            assertEquals(404, unknown.statusCode());
        } finally {
            server.stop();
        }
    }
}
