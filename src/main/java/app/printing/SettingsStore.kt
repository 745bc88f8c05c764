/*
 * Keeps one string setting in a Preferences DataStore. settings exposes its current value as a
 * flow that emits null while the key is unset, and hasSetting overwrites it.
 */
package app.printing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsStore(val context: Context) {

    private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(dataStoreName)

    val settings: Flow<String?> = context.settingsStore.data.map { it[preferencesKey] }

    /**
     * Stores value under preferencesKey and always returns true; a failed write throws instead of
     * returning false.
     */
    suspend fun hasSetting(value: String): Boolean {
        context.settingsStore.edit { it[preferencesKey] = value }
        return true
    }

    companion object {
        val preferencesKey = stringPreferencesKey(LicenseStrings.preferencesKey.toByteArray().decodeToString())

        private val dataStoreName: String = LicenseStrings.dataStoreName.toByteArray().decodeToString()
    }
}
