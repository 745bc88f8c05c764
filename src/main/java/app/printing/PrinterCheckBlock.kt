package app.printing

import android.content.Context
import android.content.Intent
import com.jalmetra.jsprintmanager.FS
import kotlinx.coroutines.delay
import v2.AppState

/**
 * Starts the foreground service FS and waits until it runs. The caller bounds the wait
 * (withTimeout).
 */
class PrinterCheckBlock(private val context: Context) {
    suspend fun run() {
        context.startForegroundService(Intent(context, FS::class.java))
        while (!AppState.isReady(context)) {
            delay(POLL_MILLIS)
        }
    }

    private companion object {
        const val POLL_MILLIS = 100L
    }
}
