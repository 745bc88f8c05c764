/*
 * Runs the client poller with a five-second timeout, which throws if exceeded, then stores
 * AppState's readiness result for the context in the given state.
 */
package app.printing

import android.content.Context
import com.jalmetra.jsprintmanager.FS
import kotlinx.coroutines.withTimeout
import v2.AppState
import state.ResultState

internal suspend fun checkPrinterCoroutine(context: Context, state: ResultState) {

    withTimeout(5000, ClientPollerCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    val config = FS.appConfig

    val result = AppState.isReady(context)
    state.value = result
}
