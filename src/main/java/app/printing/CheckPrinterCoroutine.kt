package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.FS
import kotlinx.coroutines.withTimeout
import v2.PrinterUtils
import state.ResultState

private suspend fun checkPrinterCoroutine(context: Context, state: ResultState) {

    // If polling exceeds 5000 ms, withTimeout throws and availability is never checked.
    withTimeout(5000) {
        clientPollerCoroutine(context)
    }

    val config = FS.appConfig

    val result = PrinterUtils.isAvailable(context)
    state.value = result
}
