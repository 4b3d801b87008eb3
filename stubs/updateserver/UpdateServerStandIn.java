package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the update server: the host of the raw version.json file that the app's update-source
 * setting names. A small HTTP server on 127.0.0.1 (a free port) that serves the version.json text
 * it is given at /version.json and answers 404 to any other path; after stop() the port refuses
 * connections, as a server that is down does.
 */
public final class UpdateServerStandIn {
    private final HttpServer server;
    private final String versionJson;

    public UpdateServerStandIn(String versionJson) throws IOException {
        this.versionJson = versionJson;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address to store in the app's update-source setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/version.json";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        boolean found = "/version.json".equals(exchange.getRequestURI().getPath());
        byte[] body = (found ? versionJson : "Not Found").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
