/*
 * Logs an IPP send failure built by appendErrorMessage, reports it as the error for msgId, then
 * ends that reply with sendLast.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

suspend fun reportIppSendError(e: Exception, wsManager: Connection, msgId: String) {
    val errMessage = appendErrorMessage(e, StringBuilder("Could not send IPP message. Error: "))
    LogsDataStoreHelper.addEntry(errMessage, wsManager.context)
    wsManager.sendError(msgId, errMessage)
    wsManager.sendLast(msgId)
}
