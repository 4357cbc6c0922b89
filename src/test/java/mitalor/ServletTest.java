package mitalor;

import static org.junit.jupiter.api.Assertions.assertEquals;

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
            // Port 0 was passed to the constructor, so the real port is known only after start. It
            // is read from the first connector.
            int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
            HttpResponse<String> bug = ServerTest.get(port, "/bug?a=1&c=2");
            assertEquals(200, bug.statusCode());
            assertEquals("#mitalor.core.WRec{:a \"1\", :b nil, :c \"2\"}", bug.body());
            assertEquals(404, ServerTest.get(port, "/other").statusCode());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop();
        }
    }
}
