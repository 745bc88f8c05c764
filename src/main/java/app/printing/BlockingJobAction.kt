/*
 * Wraps a Connection call as a no-argument function that blocks the calling thread until the
 * suspend work ends.
 */
package app.printing

import kotlinx.coroutines.runBlocking

// mode 0 runs ConnectionCheck, any other mode runs ConnectionStarter
class BlockingJobAction(
    private val printer: Connection,
    private val name: String,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            // Mode 0 runs checkConnection, and every other mode, negatives included, only calls
            // printer.finish.
            0 -> runBlocking {
                checkConnection(printer, name)
            }
            else -> runBlocking {
                printer.finish(name)
            }
        }
    }
}
