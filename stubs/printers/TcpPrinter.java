// Stand-in for a raw TCP ("Ethernet") printer, as print jobs and tcp bidi reach it: it records every byte it gets and can answer.
package printers;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A raw TCP printer on localhost. It accepts any number of connections, one after another or at
 * once, and records the bytes of all of them in arrival order. With an answer set, it sends the
 * answer back after each chunk it reads (what a bidi page expects from a device). main prints what
 * each connection sent once it closes.
 *
 * Run: java -cp target/classes printers.TcpPrinter [port] [answer text]   (default 9100; 0 picks one)
 */
public final class TcpPrinter implements Closeable {
    private final ServerSocket server;
    private final byte[] answer;
    private final boolean print;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();

    private TcpPrinter(int port, byte[] answer, boolean print) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.answer = answer;
        this.print = print;
        Thread acceptor = new Thread(this::acceptAll, "tcp-printer-" + port());
        acceptor.setDaemon(!print); // run from main, it keeps the JVM alive
        acceptor.start();
    }

    /** Starts the printer on localhost:port (0 picks a free port); answer may be null. */
    public static TcpPrinter start(int port, byte[] answer) throws IOException {
        return new TcpPrinter(port, answer, false);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Every byte received so far, over all connections. */
    public synchronized byte[] received() {
        return received.toByteArray();
    }

    /** Waits until at least count bytes have arrived or the time is up; says whether they did. */
    public synchronized boolean awaitBytes(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (received.size() < count) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) return false;
            wait(left);
        }
        return true;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void acceptAll() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> serve(socket), "tcp-printer-connection");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        ByteArrayOutputStream connection = new ByteArrayOutputStream();
        try (Socket s = socket; InputStream in = s.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                connection.write(buffer, 0, n);
                synchronized (this) {
                    received.write(buffer, 0, n);
                    notifyAll();
                }
                if (answer != null) {
                    s.getOutputStream().write(answer);
                    s.getOutputStream().flush();
                }
            }
        } catch (IOException e) {
            // The peer went away; what it sent is kept.
        }
        if (print) {
            byte[] bytes = connection.toByteArray();
            System.out.println("received " + bytes.length + " bytes:");
            System.out.println(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        byte[] answer = args.length > 1 ? args[1].getBytes(StandardCharsets.UTF_8) : null;
        TcpPrinter printer = new TcpPrinter(port, answer, true);
        System.out.println("TCP printer stand-in on localhost:" + printer.port() + (answer != null ? ", answering \"" + args[1] + "\"" : "") + "; stop with Ctrl-C");
    }
}
