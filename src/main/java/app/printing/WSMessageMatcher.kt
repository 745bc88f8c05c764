/*
 * Checks whether a connection belongs to message by comparing its msgId with message.id; kind 0
 * casts to BluetoothConnection and any other kind to TcpCommHandler.
 */
package app.printing

import com.jalmetra.jsprintmanager.WSMessage

class WSMessageMatcher(private val message: WSMessage, private val kind: Int) : (Any) -> Boolean {
    override operator fun invoke(obj: Any): Boolean {
        return when (kind) {
            0 -> (obj as BluetoothConnection).msgId == message.id
            else -> (obj as TcpCommHandler).msgId == message.id
        }
    }
}
