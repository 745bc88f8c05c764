// Stand-in for an IPP printer (IPP over HTTP, as ipp_message reaches it): it records each request and answers a minimal successful IPP response.
package printers;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * An IPP printer on localhost. Every POST (any path) is recorded: its path, content type,
 * authorization header and body. The answer is HTTP 200, application/ipp: IPP 1.1,
 * successful-ok, the request's request-id, and the operation attributes charset (utf-8) and
 * natural language (en). main prints each request.
 *
 * Run: java -cp target/classes printers.IppPrinter [port]   (default 8631; 0 picks one); the page's
 * device_uri is then ipp://localhost:PORT/ipp/print
 */
public final class IppPrinter implements Closeable {
    private final HttpServer server;
    private int requests;
    private String lastPath;
    private String lastContentType;
    private String lastAuthorization;
    private byte[] lastBody;

    private IppPrinter(int port, boolean print) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                byte[] body = exchange.getRequestBody().readAllBytes();
                synchronized (this) {
                    requests++;
                    lastPath = exchange.getRequestURI().getPath();
                    lastContentType = exchange.getRequestHeaders().getFirst("Content-Type");
                    lastAuthorization = exchange.getRequestHeaders().getFirst("Authorization");
                    lastBody = body;
                    notifyAll();
                }
                if (print) {
                    System.out.println(exchange.getRequestMethod() + " " + lastPath + ", " + lastContentType + ", "
                            + body.length + " bytes" + (lastAuthorization != null ? ", " + lastAuthorization : ""));
                }
                byte[] answer = response(body);
                exchange.getResponseHeaders().set("Content-Type", "application/ipp");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts the printer on localhost:port (0 picks a free port). */
    public static IppPrinter start(int port) throws IOException {
        return new IppPrinter(port, false);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public synchronized int requests() {
        return requests;
    }

    public synchronized String lastPath() {
        return lastPath;
    }

    public synchronized String lastContentType() {
        return lastContentType;
    }

    public synchronized String lastAuthorization() {
        return lastAuthorization;
    }

    public synchronized byte[] lastBody() {
        return lastBody;
    }

    /** Waits until count requests have arrived or the time is up; says whether they did. */
    public synchronized boolean awaitRequests(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (requests < count) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    /** The minimal successful IPP response to a request (its request-id is bytes 4 to 7). */
    public static byte[] response(byte[] request) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(1);
        out.write(0);
        out.write(0);
        for (int i = 4; i < 8; i++) {
            out.write(request.length >= 8 ? request[i] : 0);
        }
        out.write(0x01);
        attribute(out, 0x47, "attributes-charset", "utf-8");
        attribute(out, 0x48, "attributes-natural-language", "en");
        out.write(0x03);
        return out.toByteArray();
    }

    private static void attribute(ByteArrayOutputStream out, int tag, String name, String value) {
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        byte[] v = value.getBytes(StandardCharsets.US_ASCII);
        out.write(tag);
        out.write(n.length >> 8);
        out.write(n.length);
        out.write(n, 0, n.length);
        out.write(v.length >> 8);
        out.write(v.length);
        out.write(v, 0, v.length);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8631;
        IppPrinter printer = new IppPrinter(port, true);
        System.out.println("IPP printer stand-in on http://localhost:" + printer.port() + "/ (device_uri ipp://localhost:"
                + printer.port() + "/ipp/print); stop with Ctrl-C");
    }
}
