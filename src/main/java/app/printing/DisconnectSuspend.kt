/*
 * Sends the final message for the connection's msgId through its wsManager.
 */
package app.printing

suspend fun disconnectSuspend(connection: BluetoothConnection) {
    connection.wsManager.sendLast(connection.msgId)
}
