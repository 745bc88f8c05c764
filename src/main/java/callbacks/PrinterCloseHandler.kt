package callbacks

import app.printing.BinaryResult
import app.printing.BluetoothPrinterConnection

/**
 * Own code: what a Bluetooth printer does once its socket is connected (R8's lambda number 14).
 * It writes the job's bytes and closes the connection.
 */
class PrinterCloseHandler(
    private val index: Int,
    private val job: BinaryResult,
    private val connection: BluetoothPrinterConnection
) : () -> Unit {
    override fun invoke() {
        job.buffer?.let { connection.write(it) }
        connection.disconnect()
    }
}
