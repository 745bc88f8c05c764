/*
 * Formats a Sites Manager failure with the exception message, logs it, sends it as an error to
 * uri, then calls sendLast.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun Connection.SitesErrorJob(error: Exception, uri: String) {
    val errorMsg = buildString {
        append("Could not perform Sites Manager action. Error: ")
        append(error.message)
    }
    LogsDataStoreHelper.addEntry(errorMsg, context)
    sendError(uri, errorMsg)
    sendLast(uri)
}
