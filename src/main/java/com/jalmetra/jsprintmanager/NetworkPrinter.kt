package com.jalmetra.jsprintmanager

import actions.AfterPrintAction
import actions.BeforePrintAction
import android.content.Context
import app.printing.BinaryResult
import app.printing.DataCallback
import app.printing.LicenseCallback
import app.printing.TcpConnection
import kotlinx.serialization.Serializable
import listeners.StatusListener

/**
 * A serializable TCP printer target. The port defaults to 0.
 */
@Serializable
internal class NetworkPrinter(
    val ipAddress: String,
    val hostName: String,
    val port: Int = 0,
    var statusListener: StatusListener? = null) : LicenseCallback
{
    // The license callback's data callback becomes the status listener.
    override fun onLicenseReady(dataCallback: DataCallback) {
        statusListener = dataCallback
    }

    override fun onLicenseError(
        context: Context,
        fileInfo: BinaryResult,
    ) {
        // The IP address is preferred; the host name is used when no IP address is set.
        val tcpComm = TCPComm(
            address = when {
                            // A length of 0 means an empty IP string.
                            ipAddress.length <= 0 -> hostName
                            else                  -> ipAddress
                        },
            port = port
        )
        val tcpClient = TcpConnection(tcpComm)
        // Both actions are attached before start, so they are in place when the connection runs.
        tcpClient.doOnBeforePrintAction = BeforePrintAction(18, fileInfo, tcpClient)

        tcpClient.doOnAfterPrintAction = AfterPrintAction(29, this, tcpClient)

        tcpClient.start(false)
    }
}
