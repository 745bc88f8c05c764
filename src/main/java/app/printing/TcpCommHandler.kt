/*
 * Sets up one TCP exchange for the request msgId, all in the constructor. The JSON in data becomes
 * a TCPComm whose address and port must match an entry in the Sites Manager that is not blocked.
 * If they don't, the error is logged and reported, the request is ended and tcpStreamFailed is
 * true. An allowed target gets a TcpDevice whose data, error and connect callbacks forward to
 * wsManager under msgId, and sendData and close act only once that device exists.
 */
package app.printing

import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.TCPComm
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class TcpCommHandler(
    val wsManager: Connection,
    val msgId: String,
    data: String
) {
    private var tcpDevice: TcpDevice? = null

    fun sendData(data: String) {
        if (tcpDevice != null) {
            tcpDevice!!.send(data.toByteArray())
        }
    }

    fun close() {
        if (tcpDevice != null) {
            tcpDevice!!.disconnect()
            ConnectionCloser(this).also {
                // runBlocking blocks the calling thread until the final message for msgId has been
                // sent.
                runBlocking {
                    it.close()
                }
            }

        }
    }

    val tcpStreamFailed: Boolean

    init {
        // A local var is used so that every path, including the outer catch, assigns the val
        // tcpStreamFailed exactly once at the end.
        var streamFailed = false
        var validationErrorMessage: String
        try {
            val comm = Json.decodeFromString<TCPComm>(data)
            // For example, address printer and port 9100 give the lookup key printer:9100.
            val siteAddress = comm.address + ":" + comm.port
            val siteSettings = MainApp.instance.getSitesSettingsManager(wsManager.context).findSite(siteAddress)
            validationErrorMessage = if (siteSettings == null) {
                "The address ($siteAddress) is not in the Sites Manager!"
            } else {
                if (siteSettings.blocked) {
                    "The address ($siteAddress) is blocked!"
                } else {
                    ""
                }
            }
            // validationErrorMessage is read only on this branch; it stays empty for an allowed
            // site.
            if (siteSettings == null || siteSettings.blocked) {
                streamFailed = true
                runBlocking {
                    MessageErrorReporter(wsManager, validationErrorMessage, msgId).report()
                }
            } else {
                try {
                    // try to open a TCP connection...
                    tcpDevice = TcpDevice(comm)
                    tcpDevice!!.onData = { bytes -> wsManager.sendData(msgId, bytes) }
                    tcpDevice!!.onError = { message -> runBlocking { wsManager.sendError(msgId, message) } }
                    tcpDevice!!.onConnected = { wsManager.sendConnected(msgId) }
                    tcpDevice!!.connect(true)
                } catch (ex: Exception) {
                    runBlocking {
                        TcpCreateErrorReporter(ex, wsManager, msgId).report()
                    }
                }
            }
        } catch (ex: Exception) {
            streamFailed = true
            runBlocking {
                TcpCreateErrorReporter(ex, wsManager, msgId).report()
            }
        }
        tcpStreamFailed = streamFailed
    }
}
