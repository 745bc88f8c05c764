/*
 * Answers a connection check by passing a fixed text and the job id to sendStringResult.
 */
package app.printing

suspend fun checkConnection(printerSocketHandler: PrintSocketHandler, jobId: String) {


    val message = "Connected"
    printerSocketHandler.sendStringResult(jobId, message)

}
