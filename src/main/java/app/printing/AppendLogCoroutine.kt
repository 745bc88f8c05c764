/*
 * Reads the JSON list of LogEntry stored under LogsDataStoreHelper.entriesKey in the given
 * preferences, adds one entry stamped with the local time, and writes the whole list back under
 * the same key.
 */
package app.printing

import androidx.datastore.preferences.core.MutablePreferences
import com.jalmetra.jsprintmanager.LogEntry
import com.jalmetra.jsprintmanager.LogsDataStoreHelper
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

// Appends a timestamped entry to the JSON log list kept in the preferences
fun AppendLogCoroutine(
    preferences: MutablePreferences,
    message: String
) {
    val entries = ArrayList<LogEntry>()
    val key = LogsDataStoreHelper.entriesKey
    // Missing or blank stored text starts an empty list, while malformed JSON makes
    // decodeFromString throw before anything is written.
    if (!preferences[key].isNullOrBlank()) {
        val stored = preferences[key] ?: "[]"
        entries.addAll(Json.decodeFromString<List<LogEntry>>(stored))
    }
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    val now = LocalDateTime.now().format(formatter)
    // Each entry is the 19-character timestamp, a space, then the message.
    entries.add(LogEntry("$now $message"))
    preferences[key] = Json.encodeToString<List<LogEntry>>(entries)
}
