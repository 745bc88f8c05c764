package callbacks

import app.printing.BluetoothConnection
import app.printing.ConnectionDetail
import app.printing.PrintSocketHandler
import kotlinx.coroutines.runBlocking

/**
 * Own code: the error callback of a page's Bluetooth bidi connection (R8's lambda number 15). The
 * device is closed, then the page gets the error and the end of its message id. It runs on the
 * reader thread, which waits until both are sent.
 */
class BluetoothBidiErrorHandler(
    private val connection: BluetoothConnection,
    private val wsManager: PrintSocketHandler,
    private val msgId: String,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(message: String) {
        connection.localPrinter?.disconnect()
        runBlocking { ConnectionDetail(wsManager, msgId, message) }
    }
}
