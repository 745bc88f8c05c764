package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun ReportErrorCoroutine(
    exception: Exception,
    printer: Connection,
    name: String
) {
    LogsDataStoreHelper.addEntry(
        ErrorText.append(exception, StringBuilder("Bluetooth device error: ")),
        printer.context
    )
    // The log entry is written first; the message text is built again with the same prefix.
    printer.sendMessage(
        name,
        ErrorText.append(exception, StringBuilder("Bluetooth device error: "))
    )
    printer.finish(name)
}
