package com.jalmetra.jsprintmanager

import actions.AfterPrintAction
import actions.BeforePrintAction
import android.content.Context
import app.printing.BinaryResult
import app.printing.DataCallback
import app.printing.LicenseCallback
import app.printing.TcpConnection
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A serializable TCP printer target. The port defaults to 0.
 */
@Serializable
internal class NetworkPrinter(
    val ip: String,
    val dns: String,
    val port: Int = 0,
    @Contextual var onError: ((String) -> Unit)? = null) : LicenseCallback
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, ip: String?, dns: String?, port: Int, onError: Function1<*, *>?) : this(ip!!, dns!!, if (seen and 4 != 0) port else 0, if (seen and 8 != 0) onError as ((String) -> Unit)? else null)

    // The license callback's data callback becomes the error callback, onError.
    override fun onLicenseReady(dataCallback: DataCallback) {
        onError = dataCallback
    }

    override fun onLicenseError(
        context: Context,
        fileInfo: BinaryResult,
    ) {
        // The IP address is preferred; the host name is used when no IP address is set.
        val tcpComm = TCPComm(
            address = when {
                            // A length of 0 means an empty IP string.
                            ip.length <= 0 -> dns
                            else                  -> ip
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
