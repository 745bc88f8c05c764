/*
 * Builds an error text from the IPP message's device URI and the exception message. It logs that
 * text, sends it as an error to uri, then calls sendLast.
 */
package app.printing

import com.jalmetra.jsprintmanager.IPPMessage
import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun Connection.IppSendErrorJob(message: IPPMessage, error: Exception, uri: String) {
    val errorMsg = buildString {
        append("Could not send IPP message to the device URI (")
        append(message.deviceUri)
        append("). Error: ")
        // A null exception message shows up as the text null.
        append(error.message)
    }
    LogsDataStoreHelper.addEntry(errorMsg, context)
    sendError(uri, errorMsg)
    sendLast(uri)
}
