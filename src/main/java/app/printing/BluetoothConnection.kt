/*
 * Opens a Bluetooth link for one websocket request, identified by msgId, entirely inside the
 * constructor. The JSON in data is decoded to BTComm, and its address is checked with the sites
 * manager. Only a known, unblocked site gets a BtDevice, which receives close, error and connect
 * callbacks before connect(true). Rejections and failures are reported on wsManager through
 * runBlocking, which blocks the constructing thread. disconnect and send act only once
 * localPrinter has been set.
 */
package app.printing

import callbacks.BluetoothBidiErrorHandler
import com.jalmetra.jsprintmanager.BTComm
import com.jalmetra.jsprintmanager.MainApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class BluetoothConnection(val wsManager: Connection, val msgId: String, data: String) {
    var localPrinter: BtDevice? = null
        private set
    var isFailed = false
        private set

    init {
        val context = wsManager.context
        try {
            val btComm = Json.decodeFromString<BTComm>(data)
            val address = btComm.address
            val site = MainApp.instance.getSitesSettingsManager(context).findSite(address)
            // message stays empty for an accepted site and is used only on the rejection path.
            val message = when {
                site == null -> "The Bluetooth device address ($address) is not in the Sites Manager!"
                site.blocked -> "The Bluetooth device address ($address) is blocked!"
                else -> ""
            }
            if (site != null && !site.blocked) {
                try {
                    localPrinter = BtDevice(context, btComm)

                    localPrinter!!.onClose = BlockingJobAction(wsManager, msgId, 0)

                    localPrinter!!.onError = BluetoothBidiErrorHandler(this, wsManager, msgId, 15)

                    localPrinter!!.onConnect = DataCallback(wsManager, msgId, 0)

                    localPrinter!!.connect(true)
                } catch (e: Exception) {
                    // A failure here is reported, but isFailed stays false, and localPrinter may
                    // already be set if connect was the call that threw.
                    runBlocking {
                        ReportErrorCoroutine(e, wsManager, msgId)
                    }
                }
            } else {
                isFailed = true
                runBlocking {
                    wsManager.DeviceMessageLogJob(message, msgId)
                }
            }
        } catch (e: Exception) {
            isFailed = true
            runBlocking {
                reportBidiError(e, wsManager, msgId)
            }
        }
    }

    /**
     * With no device this does nothing; otherwise it disconnects and then sends the final message
     * for msgId.
     */
    fun disconnect() {
        localPrinter?.let {
            it.disconnect()
            runBlocking {
                disconnectSuspend(this@BluetoothConnection)
            }
        }
    }

    fun send(command: String) {
        localPrinter?.write(command.encodeToByteArray())
    }
}
