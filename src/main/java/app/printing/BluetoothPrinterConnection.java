/*
 * Opens a Bluetooth link to the device whose address is in the BTComm settings and sends bytes
 * over it. connect resolves the device through a lazily created adapter, stops the old reader
 * thread when state is 2, and starts a new BluetoothReaderThread sized by receiveBufferSize; write
 * then uses that thread's output stream. connect, disconnect and write coordinate through the
 * state and socketThread fields under this object's lock.
 */
package app.printing;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;


import com.jalmetra.jsprintmanager.BTComm;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import helpers.IndexedSupplier;
import kotlin.jvm.internal.Intrinsics;
import providers.ContextSupplier;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.io.OutputStream;

public final class BluetoothPrinterConnection {
    public final Lazy adapterLazy;
    public boolean autoReconnect;
    public final Lazy<BluetoothAdapter> bluetoothAdapter;
    public final BTComm comm;
    public BluetoothDevice device;
    // Called by the reader thread: onClose once the socket is connected, onConnect with each chunk
    // of bytes read, onError with an error message.
    public Function0<Unit> onClose;
    public Function1<? super byte[], Unit> onConnect;
    public Function1<? super String, Unit> onError;
    public BluetoothReaderThread socketThread;
    /**
     * Reset to 0 by disconnect; write sends only while it is 3.
     */
    public int state;

    public BluetoothPrinterConnection(Context context, BTComm comm) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.comm = comm;
        this.adapterLazy = LazyKt.lazy(new ContextSupplier(context, 2));
        // Nothing is created until first use; connect resolves bluetoothAdapter when it first
        // runs.
        this.bluetoothAdapter = (Lazy) LazyKt.lazy(new IndexedSupplier(25, this));
    }

    /**
     * Throws, without declaring it, when the address is null or blank or when no device is
     * obtained, which includes the case of a null adapter.
     */
    public final synchronized void connect(boolean noReconnect) {
        this.autoReconnect = !noReconnect;
        // Clearing the old device first means a failed lookup below leaves device null rather than
        // pointing at the previous one.
        if (this.device != null) {
            this.device = null;
        }
        String str = this.comm.address;
        if (str == null || StringsKt.isBlank(str)) {
            throw rethrow(new Exception("Bluetooth device address was not specified"));
        }
        try {
            BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) this.bluetoothAdapter.getValue();
            this.device = bluetoothAdapter != null ? bluetoothAdapter.getRemoteDevice(this.comm.address) : null;
        } catch (Exception e) {
            throw e;
        }
        if (this.device == null) {
            throw rethrow(new Exception("Could not connect to Bluetooth device address " + this.comm.address));
        }
        // Only in state 2 is the running reader thread stopped first; in other states socketThread
        // is simply overwritten.
        if (this.state == 2) {
            BluetoothReaderThread bluetoothReaderThread = this.socketThread;
            if (bluetoothReaderThread != null) {
                bluetoothReaderThread.disconnect();
                this.socketThread = null;
            }
        }
        try {
            BluetoothDevice bluetoothDevice = this.device;
            Intrinsics.checkNotNull(bluetoothDevice);
            BluetoothReaderThread bluetoothReaderThread2 = new BluetoothReaderThread(this, bluetoothDevice, this.comm.receiveBufferSize);
            this.socketThread = bluetoothReaderThread2;
            bluetoothReaderThread2.start();
        } catch (Exception e6) {
            throw e6;
        }
    }

    public final synchronized void disconnect() {
        BluetoothReaderThread bluetoothReaderThread = this.socketThread;
        if (bluetoothReaderThread != null) {
            Intrinsics.checkNotNull(bluetoothReaderThread);
            bluetoothReaderThread.disconnect();
            this.socketThread = null;
        }
        this.state = 0;
    }

    /**
     * Drops the bytes unless state is 3; a null array then fails checkNotNull.
     */
    public final void write(byte[] fileInBytes) {
        BluetoothReaderThread bluetoothReaderThread;
        synchronized (this) {
            if (this.state != 3) {
                return;
            }
            // The thread is taken under the lock but written to outside it, so a slow write does
            // not hold up connect or disconnect.
            bluetoothReaderThread = this.socketThread;
            Intrinsics.checkNotNull(bluetoothReaderThread);
        }
        Intrinsics.checkNotNull(fileInBytes);
        try {
            OutputStream outputStream = bluetoothReaderThread.outputStream;
            // With no output stream yet, the bytes are dropped without error.
            if (outputStream != null) {
                outputStream.write(fileInBytes);
            }
        } catch (IOException e) {
            // Write failures go to the owner's onError callback instead of propagating to the
            // caller.
            Function1<? super String, Unit> onError = bluetoothReaderThread.owner.onError;
            if (onError != null) {
                onError.invoke("Bluetooth socket writing failed. Error: " + e.getMessage());
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
