/*
 * Logs the Bluetooth bidi failure text built by appendErrorMessage, sends it as the error for
 * msgId, then calls sendLast to end that reply.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun reportBidiError(e: Exception, wsManager: Connection, msgId: String) {
    val errMessage = appendErrorMessage(e, StringBuilder("Could not create Bluetooth bidi communication. Error: "))
    LogsDataStoreHelper.addEntry(errMessage, wsManager.context)
    wsManager.sendError(msgId, errMessage)
    wsManager.sendLast(msgId)
}
