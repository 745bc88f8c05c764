/*
 * Retries the pending message for connectionId on the registry entry named address; first throws
 * if no entry has that name.
 */
package app.printing

class WsConnectionCloser(
    private val connectionId: Long,
    private val address: String
) {
    suspend fun close() {
        val connection = ConnectionRegistry.connections.first { it.name == address }
        connection.connection.retryPendingMessage(connectionId)
    }
}
