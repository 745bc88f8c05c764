/*
 * Keeps one Preferences DataStore per process and appends log entries to it inside an edit
 * transaction.
 */
package com.jalmetra.jsprintmanager

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.printing.AppendLogCoroutine

object LogsDataStoreHelper {
    val dataStore = preferencesDataStore(name = "preferences_data_store_name")
    /**
     * properties[0] supplies the KProperty that the delegate's getValue needs when called directly
     * instead of through "by".
     */
    val properties = arrayOf(LogsDataStoreHelper::dataStore)
    val entriesKey = stringPreferencesKey("entries")
    /**
     * Appends a timestamped entry to the JSON list kept under entriesKey.
     */
    suspend fun addEntry(entry: String, context: Context) {
        // edit runs the lambda atomically and persists the changed preferences after it returns.
        dataStore.getValue(context, properties[0]).edit { preferences ->
            AppendLogCoroutine(preferences, entry)
        }
    }
}
