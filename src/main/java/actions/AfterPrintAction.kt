package actions

import app.printing.TcpConnection
import com.jalmetra.jsprintmanager.NetworkPrinter

/**
 * Own code: what a network printer does when its TCP connection fails (R8's lambda number 29).
 * The message goes to the printer's onError callback (the page's job), and the connection closes.
 */
internal class AfterPrintAction(
    private val index: Int,
    private val printer: NetworkPrinter,
    private val connection: TcpConnection
) : (String) -> Unit {
    override fun invoke(message: String) {
        printer.onError?.invoke(message)
        connection.disconnect()
    }
}
