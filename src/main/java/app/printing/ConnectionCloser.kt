/*
 * Sends the final message for the handler's msgId over its wsManager.
 */
package app.printing

class ConnectionCloser(
    private val connection: TcpCommHandler
) {
        suspend fun close() {
            connection.wsManager.sendLast(connection.msgId)
        }
}
