/*
 * Logs a Bluetooth device error, sends the same text under name, then calls finish.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun ReportErrorCoroutine(
    exception: Exception,
    printer: Connection,
    name: String
) {
    LogsDataStoreHelper.addEntry(
        appendErrorMessage(exception, StringBuilder("Bluetooth device error: ")),
        printer.context
    )
    // The text is built again on a fresh builder, so appendErrorMessage runs once for the log and
    // once for the message.
    printer.sendMessage(
        name,
        appendErrorMessage(exception, StringBuilder("Bluetooth device error: "))
    )
    printer.finish(name)
}
