/*
 * Logs the message, sends it as the job's error, then calls sendLast for that job.
 */
package app.printing

import com.jalmetra.jsprintmanager.LogsDataStoreHelper

private suspend fun sendLogCoroutine(errorMessage: String, session: PrintSocketHandler, jobId: String) {
    LogsDataStoreHelper.addEntry(errorMessage, session.context)
    session.sendError(jobId, errorMessage)
    session.sendLast(jobId)
}
