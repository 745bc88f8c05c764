/*
 * Logs the exception as a "TCP comm error" message, sends that text as the job's error, then calls
 * sendLast for the job.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

private suspend fun sendErrorCoroutine(error: Exception, session: PrintSocketHandler, jobId: String) {
    val message = appendErrorMessage(error, StringBuilder("TCP comm error: ")).toString()
    LogsDataStoreHelper.addEntry(message, session.context)
    session.sendError(jobId, appendErrorMessage(error, StringBuilder("TCP comm error: ")).toString())
    session.sendLast(jobId)
}
