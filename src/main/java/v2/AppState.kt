package v2

import android.app.ActivityManager
import android.content.Context
import com.jalmetra.jsprintmanager.FS

/** Own code: whether the app's foreground service (FS) is running. */
object AppState {
    /** True while FS is among this app's running services. */
    @JvmStatic
    fun isReady(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices still lists the calling app's own services.
        @Suppress("DEPRECATION")
        return activityManager.getRunningServices(Int.MAX_VALUE).any { it.service.className == FS::class.java.name }
    }
}
