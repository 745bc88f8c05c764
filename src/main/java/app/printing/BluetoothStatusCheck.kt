/*
 * Runs PrinterCheckBlock with a five-second timeout, then stores the value of v2.AppState.isReady
 * in availability; a timeout throws before that store.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.FS

import kotlinx.coroutines.withTimeout

class BluetoothStatusCheck(private val context: Context, private val availability: y.d1_2<Boolean?>) {
    suspend fun run() {
        withTimeout(5000) { PrinterCheckBlock(context).run() }
        val printableDescription = v2.AppState.isReady(context)
        availability.value = printableDescription
    }
}
