/*
 * Logs the message, sends it as an error to uri, then calls sendLast.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun Connection.ServiceMessageLogJob(message: String, uri: String) {
    LogsDataStoreHelper.addEntry(message, context)
    sendError(uri, message)
    sendLast(uri)
}
