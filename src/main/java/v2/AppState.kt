package v2

import android.app.ActivityManager
import android.content.Context

/** Own code: whether the app's foreground service (FS) is running. */
object AppState {
    /** The service's class, named here so that this compiles apart from it. */
    private const val SERVICE_CLASS = "com.jalmetra.jsprintmanager.FS"

    /** True while FS is among this app's running services. */
    @JvmStatic
    fun isReady(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices still lists the calling app's own services.
        @Suppress("DEPRECATION")
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == SERVICE_CLASS }
    }
}
