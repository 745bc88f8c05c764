package callbacks

import app.printing.BluetoothPrinterConnection
import com.jalmetra.jsprintmanager.BluetoothPrinter

/**
 * Own code: what a Bluetooth printer does when its connection fails (R8's lambda number 28). The
 * message goes to the printer's onError callback (the page's job), and the connection closes.
 */
class PrinterErrorHandler(
    private val index: Int,
    private val printer: BluetoothPrinter,
    private val connection: BluetoothPrinterConnection
) : (String) -> Unit {
    override fun invoke(message: String) {
        printer.onError?.invoke(message)
        connection.disconnect()
    }
}
