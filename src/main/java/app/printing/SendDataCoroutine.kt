/*
 * Forwards the bytes under name after passing them through f6.n_2.L2.
 */
package app.printing

suspend fun SendDataCoroutine(
    printer: Connection,
    name: String,
    byteArray: ByteArray
) {
    printer.sendData(name, f6.n_2.L2(byteArray))
}
