package app.printing

import android.content.Context
import java.util.UUID

/** Own code: the id this device gives pages, made once and kept in the app's preferences. */
object DeviceIds {
    @Synchronized
    fun get(context: Context): String {
        val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
