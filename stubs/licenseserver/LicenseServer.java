// Stand-in for the licence server that a page names as its licence URL in set_license: it always refuses and serves nothing that validates.
package licenseserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * A licence-server stand-in on localhost. Every GET (any path, any authorization header, any
 * timestamp) gets HTTP 403 and a plain refusal text, which no licence check accepts. It prints
 * each request it refuses.
 *
 * Run: java -cp target/classes licenseserver.LicenseServer [port]   (default 8089; 0 picks one)
 */
public final class LicenseServer {
    /** The body of every answer. */
    public static final String REFUSAL = "Licence refused: this is the stand-in licence server, which grants no licence.";

    private LicenseServer() {
    }

    /** Starts the stand-in on localhost:port (0 picks a free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                boolean authorized = exchange.getRequestHeaders().getFirst("Authorization") != null;
                System.out.println("refused " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                        + (authorized ? " (with an authorization header)" : " (without an authorization header)"));
                byte[] body = REFUSAL.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(403, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = start(port);
        System.out.println("Licence-server stand-in (always refuses) on http://localhost:"
                + server.getAddress().getPort() + "/ ; stop with Ctrl-C");
    }
}
