/*
 * Manages one TCP link to comm's endpoint through a TcpReaderThread, which connect starts and
 * disconnect closes. The state int is shared with that thread, which sets 2 while connecting and 3
 * once connected; close sets 4 and disconnect resets it to 0. The reader thread invokes onData,
 * onError and onConnected, and send writes through its output stream only in state 3.
 */
package app.printing;

import com.jalmetra.jsprintmanager.TCPComm;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class TcpConnection {
    public final TCPComm comm;
    
    public int state = 0; // 0: STATE_NOT_CONNECTED
    
    public boolean suppressReconnect = false;
    
    public TcpReaderThread thread;

    public Function1<? super byte[], Unit> onData;
    public Function1<? super String, Unit> onError;
    public Function0<Unit> onConnected;

    public TcpConnection(TCPComm comm) {
        this.comm = comm;
    }

    public synchronized void connect(boolean suppressReconnect) {
        // The field stores the inverse of the argument, and when the field is true the reader
        // opens no input stream and never reads.
        this.suppressReconnect = !suppressReconnect;
        // A thread still in state 2 is closed before its replacement is created.
        if (this.state == 2 /* STATE_CONNECTING */ && this.thread != null) {
            this.thread.close();
            this.thread = null;
        }

        try {
            this.thread = new TcpReaderThread(this, comm);
            this.thread.start();
        } catch (Exception e) {
            throw e;
        }
    }

    public synchronized void disconnect() {
        if (this.thread != null) {
            this.thread.close();
            this.thread = null;
        }
        this.state = 0;
    }

    public void send(byte[] data) {
        TcpReaderThread threadToUse;
        synchronized (this) {
            if (this.state != 3 /* STATE_CONNECTED */) return;
            threadToUse = this.thread;
        }

        try {
            // The reader sets state 3 before opening its streams, so output can still be null
            // here, and the data is then dropped.
            if (threadToUse.output != null) {
                threadToUse.output.write(data);
            }
        } catch (IOException e) {
            if (threadToUse.manager.onError != null) {
                threadToUse.manager.onError.invoke("TCP socket writing failed. Error: " + e.getMessage());
            }
        }
    }

    // The names the network printer uses: its before-print action runs once connected, its
    // after-print action on an error, and start is connect.

    public Function0<Unit> getDoOnBeforePrintAction() {
        return this.onConnected;
    }

    public void setDoOnBeforePrintAction(Function0<Unit> action) {
        this.onConnected = action;
    }

    public Function1<? super String, Unit> getDoOnAfterPrintAction() {
        return this.onError;
    }

    public void setDoOnAfterPrintAction(Function1<? super String, Unit> action) {
        this.onError = action;
    }

    public void start(boolean suppressReconnect) {
        connect(suppressReconnect);
    }
}
