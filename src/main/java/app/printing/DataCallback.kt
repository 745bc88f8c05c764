package app.printing

import kotlinx.coroutines.runBlocking

// mode 1 receives an error message, other modes receive data bytes
class DataCallback(
    private val printer: Connection,
    private val name: String,
    private val mode: Int
) : (Any) -> Unit {
    fun onData(data: ByteArray) {
        // Every mode sends the bytes to the page.
        when (mode) {
            0 -> runBlocking {
                SendDataCoroutine(printer, name, data)
            }
            else -> runBlocking {
                SendDataCoroutine(printer, name, data)
            }
        }
    }

    /**
     * Mode 1 expects a String and other modes a ByteArray; any other type throws
     * ClassCastException.
     */
    override fun invoke(arg: Any) {
        when (mode) {
            0 -> onData(arg as ByteArray)
            1 -> {
                val msgError = arg as String
                // runBlocking holds the callback thread until the error is reported.
                runBlocking {
                    MessageErrorReporter(printer, msgError, name).report()
                }
            }
            else -> onData(arg as ByteArray)
        }
    }
}
