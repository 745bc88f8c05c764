/*
 * Routes the messages of one WebSocket connection to local printing work. Binary frames carry raw
 * print jobs, and JSON text frames carry Bluetooth and TCP connection commands, IPP forwarding,
 * licensing, device id and site management requests. When the handler is unlicensed, work that
 * needs a license is parked in pendingMessages and a job notification is shown.
 * retryPendingMessage later replays that work with isRetry set, which skips the license check.
 * Replies go through the send helpers, which drop blank ids or data, ignore a null session and
 * swallow send failures.
 */
package app.printing

import android.content.Context
import android.os.SystemClock
import app.compose.util.ComposeHelper
import com.jalmetra.jsprintmanager.BooleanDataResult
import com.jalmetra.jsprintmanager.IPPResponse
import com.jalmetra.jsprintmanager.MainApp
import com.jalmetra.jsprintmanager.ResultBTList
import com.jalmetra.jsprintmanager.StringDataResult
import com.jalmetra.jsprintmanager.StringResult
import com.jalmetra.jsprintmanager.WSDataString
import com.jalmetra.jsprintmanager.WSIPPResult
import com.jalmetra.jsprintmanager.WSMessage
import com.jalmetra.jsprintmanager.WSMessageBTList
import com.jalmetra.jsprintmanager.WSMessageBooleanDataResult
import com.jalmetra.jsprintmanager.WSMessageError
import com.jalmetra.jsprintmanager.WSMessageIPPResult
import com.jalmetra.jsprintmanager.WSMessageLast
import com.jalmetra.jsprintmanager.WSMessagePong
import com.jalmetra.jsprintmanager.WSMessageStringDataDataResult
import com.jalmetra.jsprintmanager.WSMessageStringDataResult
import com.jalmetra.jsprintmanager.WSMessageStringResult
import com.jalmetra.jsprintmanager.WSMessageUrl
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.WebSocketSession
import io.ktor.websocket.send
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * One instance serves one client session; origin is passed to license validation, and
 * btDeviceSource supplies the bonded device list.
 */
class PrintSocketHandler(
    wsSession: DefaultWebSocketServerSession,
    val origin: String,
    val btDeviceSource: BluetoothDeviceLister,
    val context: Context,
) {
    /**
     * Every send uses a safe call on this, so with a null session each reply is silently skipped.
     */
    val session: WebSocketSession? = wsSession

    /**
     * Starts false and changes only in the set_license branch; while false, prints, connection
     * opens and IPP forwarding are parked instead of run.
     */
    var licensed: Boolean = false
    /**
     * Only read here, falling back through orEmpty when building job notifications.
     */
    var clientId: String? = null

    /**
     * Holds only Bluetooth connections whose constructor did not mark them failed; later data and
     * close messages find theirs by the msgId that opened it.
     */
    val btStreams = ArrayList<BluetoothConnection>()

    val tcpStreams = ArrayList<TcpCommHandler>()

    /**
     * Parked work keyed by an uptime id; msgType 1 is a binary frame, while 2 (Bluetooth), 3 (IPP)
     * and 4 (TCP) hold the whole original JSON text as UTF-8 bytes.
     */
    val pendingMessages = ArrayList<PendingMessageJob>()

    suspend fun onBinaryMessage(bs: ByteArray, isRetry: Boolean) {
        try {
            // A frame needs at least a 4-byte header plus the 10-byte trailer that holds the id,
            // so shorter frames get an error under the fixed id NO_ID.
            if (bs.size < 15) {
                sendError("NO_ID", "Error: Malformed message. ID not found.")
                return
            }

            // !!! Make sure we have a valid license before printing !!!
            if (!licensed && !isRetry) {
                // The uptime in milliseconds becomes the job id that the notification hands back
                // to retryPendingMessage.
                val id = SystemClock.uptimeMillis()
                pendingMessages += PendingMessageJob(id, 1, bs)
                MainApp.instance.getAppNotifications(context).showJobNotification(clientId.orEmpty(), 1, id)
                return
            }

            // Detect the message format from its leading bytes
            val msgType = try {
                // Type 2 is "cpj" followed by byte 2, and type 3 is "cpjg" followed by byte 2;
                // anything else, or an index failure, falls back to type 1.
                when {
                    bs.size < 15 -> 1
                    bs[0] == 'c'.code.toByte() && bs[1] == 'p'.code.toByte() && bs[2] == 'j'.code.toByte() && bs[3] == 2.toByte() -> 2
                    bs[0] == 'c'.code.toByte() && bs[1] == 'p'.code.toByte() && bs[2] == 'j'.code.toByte() && bs[3] == 'g'.code.toByte() && bs[4] == 2.toByte() -> 3
                    else -> 1
                }
            } catch (e: Exception) { 1 }

            // The id is the last 8 bytes of the 10-byte trailer; for a 100-byte frame that is
            // bytes 92 through 99.
            val id = bs.decodeToString(bs.size - 10 + 2, bs.size)

            when (msgType) {
                2 -> {
                    // The payload lies between the 4-byte header and the 10-byte trailer; for a
                    // 100-byte frame that is indices 4 through 89, which is 86 bytes.
                    try {
                        // Skip the 4-byte prefix and the trailing header bytes
                        val bytesToPrint = bs.sliceArray(4..bs.size - 10 - 1)
                        // Process the print and send the results back

                        ComposeHelper.defaultInstance.printAndSendResults(this, id, bytesToPrint)
                    } catch (e: Exception) {
                        // Report the failure to the client
                        sendError(id, "Error while processing print job: ${e.message}")
                        sendLast(id)
                    }
                }
                // The "cpjg" format and unrecognised frames are both rejected, with an error
                // followed by a last marker.
                1, 3 -> {
                    sendError(id, "Error: Malformed message. Operation not supported or invalid message.")
                    sendLast(id)
                }
            }
        } catch (e: Exception) {
            // Messages that fail to process are dropped
        }
    }

    /**
     * An unknown id leaves msg null, so nothing is replayed and the removal below changes nothing.
     */
    suspend fun retryPendingMessage(id: Long) {
        val msg = pendingMessages.find { it.id == id }

        when (msg?.msgType) {
            // msg is non-null here because its msgType matched.
            1 -> onBinaryMessage(msg!!.msgContent, true)
            2, 3, 4 -> {
                val text = msg!!.msgContent.decodeToString()
                onTextMessage(text, true)
            }
        }

        // The entry is removed after the replay even when the replay failed, because the handlers
        // swallow their own exceptions.
        pendingMessages.removeAll { it.id == id }
    }

    suspend fun onTextMessage(text: String, isRetry: Boolean) {
        try {
            // A body that does not parse as a WSMessage throws, and the outer catch drops it
            // without a reply.
            val msgData = Json.decodeFromString<WSMessage>(text)
            val msgId = msgData.id
            val msgContent = msgData.data

            when (msgData.type) {
                "bt" -> {
                    if (msgContent.isNullOrBlank()) return

                    // The subcommand is picked by substring tests on the raw content in this
                    // order, so content that holds both "address" and "data" opens a connection.
                    if (msgContent.contains("\"address\"")) {
                        // Open a connection to a Bluetooth device

                        // !!! Make sure we have a valid license before connecting and sending data !!!
                        if (!licensed && !isRetry) {
                            val jobId = SystemClock.uptimeMillis()
                            // The full envelope is stored rather than only msgContent, so the
                            // replay through onTextMessage can parse the type and id again.
                            pendingMessages += PendingMessageJob(jobId, 2, text.encodeToByteArray())
                            MainApp.instance.getAppNotifications(context).showJobNotification(clientId.orEmpty(), 2, jobId)
                            return
                        }

                        val newConnection = BluetoothConnection(this, msgId, msgContent)
                        // A failed connection is not tracked, so later data or close messages for
                        // its id find nothing and are ignored.
                        if (!newConnection.isFailed) {
                            btStreams += newConnection
                        }
                    } else if (msgContent.contains("\"data\"")) {
                        // Send data to a previously opened Bluetooth connection
                        val msgDataBytes = Json.decodeFromString<WSDataString>(msgContent)
                        // An unknown id makes find return null and the send is skipped; a null
                        // data field is sent as an empty string.
                        btStreams.find { it.msgId == msgId }?.send(msgDataBytes.data ?: "")
                    } else if (msgContent.contains("\"close\"")) {
                        val connToClose = btStreams.find { it.msgId == msgId }
                        connToClose?.disconnect()
                        // removeIf drops every entry with this id, including ones left by opening
                        // the same id twice.
                        btStreams.removeIf { it.msgId == msgData.id }
                    }
                }
                "tcp" -> {
                    if (msgContent.isNullOrBlank()) return

                    if (msgContent.contains("\"address\"")) {
                        // Open a connection to a TCP device

                        // !!! Make sure we have a valid license before connecting and sending data !!!
                        if (!licensed && !isRetry) {
                            val jobId = SystemClock.uptimeMillis()
                            // TCP jobs are parked as type 4, which retryPendingMessage replays as
                            // text.
                            pendingMessages += PendingMessageJob(jobId, 4, text.encodeToByteArray())
                            MainApp.instance.getAppNotifications(context).showJobNotification(
                                clientId.orEmpty(), 4, jobId
                            )
                            return
                        }

                        val newConnection = TcpCommHandler(this, msgId, msgContent)

                        // As with Bluetooth, only a connection that did not fail to open is kept
                        // for later data and close messages.
                        if (!newConnection.tcpStreamFailed) {
                            tcpStreams += newConnection
                        }
                    } else if (msgContent.contains("\"data\"")) {
                        // Send data to a previously opened TCP connection
                        val msgDataBytes = Json.decodeFromString<WSDataString>(msgContent)
                        tcpStreams.find { it.msgId == msgId }?.sendData(msgDataBytes.data ?: "")
                    } else if (msgContent.contains("\"close\"")) {
                        val connToClose = tcpStreams.find { it.msgId == msgId }
                        connToClose?.close()
                        // Like the Bluetooth branch, this removes every TCP entry sharing the id
                        // after closing the first one found.
                        tcpStreams.removeIf { it.msgId == msgData.id }
                    }

                }
                "ping" -> {
                    // A pong is followed by a last marker for the same id.
                    session?.send(Json.encodeToString(WSMessagePong(msgId)))
                    sendLast(msgId)
                }
                "set_license" -> {
                    try {
                        // A null content becomes an empty string, which fails to decode and lands
                        // in the catch branch, clearing the license.
                        val urlJ = Json.decodeFromString<WSMessageUrl>(msgContent ?: "")
                        if (!urlJ.url.isNullOrBlank()) {
                            val licenseResult = LicenseManager.validateLicense(urlJ.url.orEmpty(), urlJ.authorization.orEmpty(), origin, context)
                            // The license result is sent back whether it is valid or not.
                            licensed = licenseResult.isValid

                            session?.send(Json.encodeToString(WSMessageLicenseResult(msgId, licenseResult)))
                        } else {
                            // A blank url revokes the license and replies with the license text as
                            // a plain string result.
                            licensed = false
                            sendStringResult(msgId, SettingsKeys.licenseText.toByteArray().decodeToString())
                        }
                        sendLast(msgId)
                    } catch (e: Exception) {
                        // Set the license as invalid
                        licensed = false
                        // The error text is the license text followed by the exception message.
                        sendError(msgId, "${SettingsKeys.licenseText.toByteArray().decodeToString()}: ${e.message}")
                        sendLast(msgId)
                    }
                }
                "get_device_id" -> {
                    val deviceId = DeviceIds.get(context)
                    sendStringDataResult(msgId, deviceId)
                    sendLast(msgId)
                }
                "bt_devices_list" -> {
                    // The bonded device list is wrapped in a WSMessageBTList and sent, followed by
                    // a last marker.
                    val btList = WSMessageBTList(msgId, data = ResultBTList(btDeviceSource.getBondedBluetoothDevices()))
                    session?.send(Json.encodeToString(btList))
                    sendLast(msgId)

                }
                "ipp_message" -> {
                    // Forward IPP requests that name a target device
                    if (msgContent.isNullOrBlank()) return
                    // Content without a "device_uri" key is ignored with no reply at all.
                    if (!msgContent.contains("\"device_uri\"")) return

                    // !!! Make sure we have a valid license before connecting and sending IPP data !!!
                    if (!licensed && !isRetry) {
                        val jobId = SystemClock.uptimeMillis()
                        pendingMessages += PendingMessageJob(jobId, 3, text.encodeToByteArray())
                        MainApp.instance.getAppNotifications(context).showJobNotification(clientId.orEmpty(), 3, jobId)
                        return
                    }

                    // Replies for IPP requests, sendIppResult among them, are left to PrintJobs.
                    PrintJobs.handleIppMessage(this, msgId, msgContent)
                }
                "sites_manager" -> {
                    if (msgContent.isNullOrBlank()) return
                    // Both "site" and "action" keys must appear; otherwise the message is ignored
                    // without a reply.
                    if (msgContent.contains("\"site\"") && msgContent.contains("\"action\"")) {
                        SitesManager.handle(this, msgId, msgContent)
                    }
                }
                else -> {
                    // Any unknown type gets an error naming it, followed by a last marker.
                    sendError(msgId, "Message `${msgData.type}` is not supported by the Android client.")
                    sendLast(msgId)
                }
            }
        } catch (e: Exception) {
            // Messages that fail to process are dropped
        }
    }

    /**
     * A blank id makes this a no-op, and send failures are swallowed, as in all the helpers below.
     */
    suspend fun sendBooleanResult(id: String?, data: Boolean) {
        try {
            if (id.isNullOrBlank()) return

            session?.send(Json.encodeToString(WSMessageBooleanDataResult(id, data = BooleanDataResult(data))))
        } catch (e: Exception) {}
    }

    /**
     * Both id and message must be non-blank, so an exception with no message text yields no error
     * reply.
     */
    suspend fun sendError(id: String?, message: String?) {
        try {
            if (id.isNullOrBlank() || message.isNullOrBlank()) return

            session?.send(Json.encodeToString(WSMessageError(id, data = message)))
        } catch (e: Exception) {}
    }

    /**
     * A response whose responseData is null is dropped without a reply.
     */
    suspend fun sendIppResult(id: String?, result: IPPResponse) {
        try {
            if (id.isNullOrBlank() || result.responseData == null) return

            session?.send(Json.encodeToString(WSMessageIPPResult(id, data = WSIPPResult(result))))
        } catch (e: Exception) {}
    }

    /**
     * WSMessageLast tells the client that no further replies follow for this id.
     */
    suspend fun sendLast(id: String?) {
        try {
            if (id.isNullOrBlank()) return

            session?.send(Json.encodeToString(WSMessageLast(id)))
        } catch (e: Exception) {}
    }

    /**
     * Wraps the string in StringDataResult under the data field, unlike the two helpers below.
     */
    suspend fun sendDataResult(id: String?, data: String?) {
        try {
            if (id.isNullOrBlank() || data.isNullOrBlank()) return

            session?.send(Json.encodeToString(WSMessageStringDataDataResult(id, data = StringDataResult(data))))
        } catch (e: Exception) {}
    }

    /**
     * Wraps the string in StringResult under the data field; this is the shape used for device
     * ids.
     */
    suspend fun sendStringDataResult(id: String?, data: String?) {
        try {
            if (id.isNullOrBlank() || data.isNullOrBlank()) return

            session?.send(Json.encodeToString(WSMessageStringDataResult(id, data = StringResult(data))))
        } catch (e: Exception) {}
    }

    /**
     * Wraps the string in StringResult under a result field; this is the shape set_license uses
     * for the license text.
     */
    suspend fun sendStringResult(id: String?, data: String?) {
        try {
            if (id.isNullOrBlank() || data.isNullOrBlank()) return

            session?.send(Json.encodeToString(WSMessageStringResult(id, result = StringResult(data))))
        } catch (e: Exception) {}
    }
}
