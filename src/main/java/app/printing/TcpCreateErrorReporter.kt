/*
 * Logs a TCP setup failure, sends it as an error and then ends msgId; a null exception message
 * appears as the text null.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

class TcpCreateErrorReporter(
    private val error: Exception,
    private val session: Connection,
    private val msgId: String,
) {
    suspend fun report() {
        val message = "Could not create TCP bidi communication. Error: " + error.message
        LogsDataStoreHelper.addEntry(message, session.context)
        session.sendError(msgId, message)
        session.sendLast(msgId)
    }
}
