/*
 * Runs one connection attempt for a TcpConnection. It connects a socket to comm's address and port
 * and reports a failure through onError; on success it sets state 3, opens the streams and calls
 * onConnected. It then reads into one fixed buffer, handing each chunk to onData, until state
 * becomes 4 or a read fails. close sets state 4 before shutting the streams and socket, so a read
 * blocked in run throws and the loop ends without an error report.
 */
package app.printing;

import kotlin.collections.ArraysKt;
import com.jalmetra.jsprintmanager.TCPComm;
import kotlin.ranges.IntRange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public final class TcpReaderThread extends Thread {
    
    public final TcpConnection manager;
    public final TCPComm comm;
    public final byte[] buffer;
    
    public Socket socket;
    public InputStream input;
    public OutputStream output;

    public TcpReaderThread(TcpConnection manager, TCPComm comm) {
        this.manager = manager;
        this.comm = comm;
        // Sized once from comm.receiveBufferSize and reused for every read.
        this.buffer = new byte[comm.receiveBufferSize];
    }
    
    public void close() {
        try {
            manager.state = 4; // STATE_CLOSING
            if (input != null) input.close();
            if (output != null) output.close();
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        manager.state = 2; // STATE_CONNECTING
        
        try {
            socket = new Socket();
            // comm.timeout is the connect timeout in milliseconds, and 0 waits without limit.
            socket.connect(new InetSocketAddress(comm.address, comm.port), comm.timeout);
        } catch (Exception e) {
            if (socket != null) {
                try { socket.close(); } catch (IOException ex) { throw rethrow(ex); }
            }
            socket = null;
        }

        if (socket == null) {
            if (manager.onError != null) {
                manager.onError.invoke("TCP socket connection failed.");
            }
            return;
        }

        manager.state = 3; // STATE_CONNECTED
        
        try {
            input = manager.suppressReconnect || socket == null ? null : socket.getInputStream();
            output = socket != null ? socket.getOutputStream() : null;
        } catch (IOException e) {
            throw rethrow(e);
        }

        if (manager.onConnected != null) manager.onConnected.invoke();
        // With no input stream the thread ends here, leaving the socket and output open for send.
        if (input == null) return;

        int n;
        while (manager.state != 4) { // !STATE_CLOSING
            try {
                n = (input != null) ? input.read(buffer) : 0;
                // End of stream: the device closed its side, which is reported as a failed read.
                if (n < 0) throw new IOException("the device closed the connection");
            } catch (IOException e) {
                // A failure after close (state 4) or disconnect (state 0) is expected and ends the
                // thread silently.
                if (manager.state == 4 || manager.state == 0) return;
                
                if (manager.onError != null) {
                    manager.onError.invoke("TCP socket reading failed. Error: " + e.getMessage());
                }
                return;
            }
            if (n > 0 && manager.onData != null) {
                // sliceArray copies bytes 0..n-1, so a 3-byte read hands the listener its own
                // 3-byte array while buffer is reused.
                manager.onData.invoke(ArraysKt.sliceArray(buffer, new IntRange(0, n - 1)));
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(e); the call
        // itself never returns.
        throw (T) thrown;
    }
}
