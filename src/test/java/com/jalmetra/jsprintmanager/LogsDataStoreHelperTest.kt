/*
 * Checks LogsDataStoreHelper's log store. addEntry must append timestamped messages in call order,
 * and running LogsStoreWarmup must leave the log empty. entries() reads the JSON text stored under
 * entriesKey and decodes it to a LogEntry list, with a missing key counting as an empty log.
 */
package com.jalmetra.jsprintmanager

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.printing.LogsStoreWarmup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogsDataStoreHelperTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private suspend fun entries(): List<LogEntry> {
        val stored = LogsDataStoreHelper.dataStore.getValue(context, LogsDataStoreHelper.properties[0])
            .data.first()[LogsDataStoreHelper.entriesKey]
        return if (stored == null) emptyList() else Json.decodeFromString(stored)
    }

    @Test
    fun addEntryAppendsTimestampedEntriesInOrder() = runBlocking {
        // The log store is one per process, so an earlier test's entries may be there.
        val before = entries()
        LogsDataStoreHelper.addEntry("first", context)
        LogsDataStoreHelper.addEntry("second", context)

        // Dropping the earlier entries isolates this test's two. For example, with 3 entries
        // already stored, only indexes 3 and 4 are checked.
        val added = entries().drop(before.size).map { it.message }
        assertEquals(2, added.size)
        // The stamp is a four-digit year, then two-digit month, day, hour, minute and second, then
        // one space before the message text.
        val stamp = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2} "
        assertTrue(added[0], Regex(stamp + "first").matches(added[0]))
        assertTrue(added[1], Regex(stamp + "second").matches(added[1]))
    }

    @Test
    fun clearEmptiesTheLog() = runBlocking {
        LogsDataStoreHelper.addEntry("to be cleared", context)

        // Invoking the warmup is what clears the store here. The assertion expects the whole log
        // to be empty, including entries left by other tests in the same process.
        LogsStoreWarmup(context)()
        assertEquals(emptyList<LogEntry>(), entries())
    }
}
