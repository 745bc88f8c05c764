/*
 * Checks that WSMessage decodes a page request both without data, which leaves data null, and with
 * data sent as a JSON string, which stays the raw inner JSON text rather than being parsed.
 */
package com.jalmetra.jsprintmanager

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Decoding needs no app, so the plain Application stands in for MainApp.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WSMessageTest {
    @Test
    fun pageMessageDecodesWithAndWithoutData() {
        val plain = Json.decodeFromString<WSMessage>("""{"id":"1","type":"ping"}""")
        // Equality with the two-argument constructor shows that data takes its default when
        // absent.
        assertEquals(WSMessage("1", "ping"), plain)
        assertNull(plain.data)

        val withData = Json.decodeFromString<WSMessage>("""{"id":"2","type":"set_license","data":"{\"url\":\"\"}"}""")
        assertEquals("set_license", withData.type)
        assertEquals("""{"url":""}""", withData.data)
    }
}
