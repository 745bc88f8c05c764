package com.jalmetra.jsprintmanager

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

object LogsDataStoreHelper {
    /**
     * This delegate must be the only DataStore for this name in the process.
     */
    private val Context.dataStore by preferencesDataStore(name = "preferences_data_store_name")
    private val entriesKey = stringSetPreferencesKey("entries")
    /**
     * Entries form a set, so a duplicate string is stored once and order is not kept.
     */
    suspend fun addEntry(entry: String, context: Context) {
        // edit reads and writes in one atomic step, so concurrent adds are not lost.
        context.dataStore.edit { preferences ->
            preferences[entriesKey] = preferences[entriesKey].orEmpty() + entry
        }
    }
}
