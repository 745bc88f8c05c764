package androidx.navigation.compose

import android.content.Context
import android.content.pm.PackageManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/**
 * Own code: the Kotlin grab-bag that R8 merged into one class, beside the Java one (l_2). Each
 * member does what its Kotlin twin does, and hands on to it.
 */
object k_2 {
    /** throwOnFailure: the resumed result of a state machine, thrown if it is a failure. */
    @JvmStatic
    @JvmName("u3")
    fun u3(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** edit: the store's edit with a compiled suspend lambda (a Function2 taking a Continuation). */
    @JvmStatic
    suspend fun L0(
        store: DataStore<Preferences>,
        transform: (MutablePreferences, Continuation<Unit>) -> Any?
    ): Preferences {
        @Suppress("UNCHECKED_CAST")
        return store.edit(transform as suspend (MutablePreferences) -> Unit)
    }

    /** lazy: the value is made by initializer on first use, once, with the default lock. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> h2(initializer: () -> Any?): core.LazyValue<T> {
        val lazy = lazy { initializer() as T }
        return object : core.LazyValue<T>, Lazy<T> by lazy {}
    }

    /** The app's installed version name, as the licence cache reads it. */
    class AppVersionName(@JvmField val jmVerName: String?)

    /** The installed package's version name; null when the package manager does not know it. */
    @JvmStatic
    fun k1(context: Context): AppVersionName? =
        try {
            AppVersionName(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
}
