package r2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** stringPreferencesKey under the name the decompiled stores use. */
fun d_2(name: String): Preferences.Key<String> = stringPreferencesKey(name)
