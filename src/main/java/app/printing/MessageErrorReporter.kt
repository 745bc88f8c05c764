/*
 * Logs message, sends it as the error for msgId, then sends the final message for that id.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

class MessageErrorReporter(
    private val session: Connection,
    private val message: String,
    private val msgId: String
) {
    suspend fun report() {
        LogsDataStoreHelper.addEntry(message, session.context)
        session.sendError(msgId, message)
        session.sendLast(msgId)
    }
}
