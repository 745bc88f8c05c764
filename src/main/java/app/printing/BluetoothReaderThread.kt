/*
 * Opens an RFCOMM socket to a Bluetooth device on its own thread and, unless the owner
 * auto-reconnects, reads from it until disconnected. run cancels discovery and waits for it to
 * stop. It then tries a service-record socket and falls back to channels 1 to 3 before publishing
 * the socket's streams. owner.state records progress, and disconnect and the read loop share it to
 * tell a deliberate close from a failure.
 */
package app.printing

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

class BluetoothReaderThread(
    @JvmField val owner: BluetoothPrinterConnection,
    val device: BluetoothDevice,
    bufferSize: Int
) : Thread() {
    var socket: BluetoothSocket? = null
    var inputStream: InputStream? = null
    @JvmField var outputStream: OutputStream? = null
    val buffer = ByteArray(bufferSize)

    fun disconnect() {
        try {
            // Setting state 4 first ends the read loop and stops the IOException raised by closing
            // the stream from being reported through onError.
            owner.state = 4
            inputStream?.close()
            outputStream?.close()
            socket?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun run() {
        val adapterSource = owner.bluetoothAdapter
        var bytesRead: Int
        owner.state = 2
        adapterSource.value?.cancelDiscovery()
        val startTime = System.currentTimeMillis()
        var elapsedTime: Long = 0
        // Busy-waits for discovery to stop, giving up after about 5000 ms so the connect attempt
        // is never blocked for longer.
        while (adapterSource.value!!.isDiscovering && elapsedTime <= 5000) {
            elapsedTime = System.currentTimeMillis() - startTime
        }
        try {
            // Method 1 to create a socket to the Bluetooth device
            socket = device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805f9b34fb"))
            socket?.connect()
        } catch (ex: java.lang.Exception) {
            socket?.close()
            socket = null
        }

        // If the socket could not be created using method 1, use method 2
        if (socket == null) {
            // Reflectively calls createRfcommSocket on channels 1, 2 and 3 and keeps the first
            // socket that connects; if all three fail, socket stays null.
            val createM = device.javaClass.getMethod("createRfcommSocket", Int::class.javaPrimitiveType)
            var i = 1
            while (i < 4) {
                try {
                    socket = createM.invoke(device, i) as BluetoothSocket
                    socket!!.connect()
                    break
                } catch (ex: java.lang.Exception) {
                    socket = null
                }
                i++
            }
        }
        if (socket == null) {
            owner.onError?.invoke("Bluetooth socket connection failed.")
            return
        }
        owner.state = 3
        // With autoReconnect no input stream is kept, so the read loop is skipped and the thread
        // ends after publishing outputStream.
        inputStream = if (owner.autoReconnect) {
            null
        } else {
            socket!!.inputStream
        }
        outputStream = socket?.outputStream
        owner.onClose?.invoke()
        if (inputStream != null) {
            try {
                while (owner.state != 4) {
                    bytesRead = inputStream?.read(buffer) ?: 0
                    // End of stream: the device closed its side, which is reported as a failed read.
                    if (bytesRead < 0) throw IOException("the device closed the connection")
                    if (bytesRead > 0) {
                        owner.onConnect?.invoke(buffer.copyOfRange(0, bytesRead))
                    }
                }
            } catch (ex: IOException) {
                // A failure after state has become 4 or 0 is an expected close and stays silent.
                if (!(owner.state == 4 || owner.state == 0)) {
                    owner.onError?.invoke("Bluetooth socket reading failed. Error: " + ex.message)
                }
            }
        }
    }

}
