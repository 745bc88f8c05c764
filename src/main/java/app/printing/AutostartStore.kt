/*
 * Keeps a nullable autostart flag in a preferences DataStore. autostartFlow reads the boolean
 * under autostartPref, and setAutostart writes it by passing the store and a ScopeEnableLambda
 * that carries the value to k_2.L0.
 */
package app.printing

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AutostartStore(val context: Context) {
    /**
     * The delegate names the store's file after the value of autostartKey.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = autostartKey)

    /**
     * Emits again on every change to the store, and emits null until a value has been saved.
     */
    val autostartFlow: Flow<Boolean?> = context.dataStore.data.map { preferences ->
        preferences[autostartPref]
    }

    /**
     * Saves the autostart switch that autostartFlow emits.
     */
    suspend fun setAutostart(enabled: Boolean) {
        androidx.navigation.compose.k_2.L0(context.dataStore, ScopeEnableLambda(enabled, null))
    }

    companion object {
        val autostartKey: String = f6.n_2.L2(g3.t.C4(EncodedConstants.storeName))
        val autostartPref: Preferences.Key<Boolean> = booleanPreferencesKey("autostart")
    }
}
