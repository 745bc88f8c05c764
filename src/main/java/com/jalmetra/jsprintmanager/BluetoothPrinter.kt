/*
 * Holds a Bluetooth address and channel, and answers two license events as a LicenseCallback. A
 * ready event stores the given callback in onError. An error event opens a
 * BluetoothPrinterConnection to address, attaches numbered close and error handlers, and connects.
 */
package com.jalmetra.jsprintmanager

import android.content.Context
import callbacks.PrinterCloseHandler
import callbacks.PrinterErrorHandler
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import app.printing.BinaryResult
import app.printing.BluetoothPrinterConnection
import app.printing.DataCallback
import app.printing.LicenseCallback

@Serializable
class BluetoothPrinter(val address: String, val channel: Int = 0, @Contextual var onError: ((String) -> Unit)? = null) : LicenseCallback {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    @Suppress("UNCHECKED_CAST")
    constructor(seen: Int, address: String?, channel: Int, onError: Function1<*, *>?) : this(address!!, if (seen and 2 != 0) channel else 0, if (seen and 4 != 0) onError as ((String) -> Unit)? else null)

    override fun onLicenseReady(callback: DataCallback) {
        // The DataCallback becomes the (String) -> Unit onError, replacing any earlier handler.
        onError = callback
    }

    override fun onLicenseError(context: Context, fileInfo: BinaryResult) {
        // BTComm(address) takes its defaults (channel 0, timeout 1000, buffer 1024), so this
        // printer's own channel is not passed on.
        val conn = BluetoothPrinterConnection(context, BTComm(address))
        conn.onClose = PrinterCloseHandler(14, fileInfo, conn)
        conn.onError = PrinterErrorHandler(28, this, conn)
        conn.connect(false)
    }
}
