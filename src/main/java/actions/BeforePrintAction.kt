package actions

import app.printing.BinaryResult
import app.printing.TcpConnection

/**
 * Own code: what a network printer does once its TCP connection is up (R8's lambda number 18).
 * It writes the job's bytes and closes the connection, so the printer sees the end of the data.
 */
class BeforePrintAction(
    private val index: Int,
    private val job: BinaryResult,
    private val connection: TcpConnection
) : () -> Unit {
    override fun invoke() {
        job.buffer?.let { connection.send(it) }
        connection.disconnect()
    }
}
