/*
 * Checks the service's text protocol over a live wss connection through WssPage: ping, the device
 * id, the error for an unsupported type, Sites Manager actions as seen in the store, and an
 * unlicensed tcp open that is parked behind a notification. It also covers how a second start,
 * destroy and boot affect the running server. Each request's replies end with a last message that
 * carries its id.
 */
package com.jalmetra.jsprintmanager

import android.content.Intent
import java.net.ConnectException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceProtocolTest {
    private val app get() = RuntimeEnvironment.getApplication()


    @Test
    fun pingGivesThePongThenLast() = WssPage().use { page ->
        page.send("""{"id":"1","type":"ping"}""")
        assertEquals("""{"id":"1","type":"message","pong":{"pong":null}}""", page.reply())
        assertEquals("""{"id":"1","type":"message","last":true}""", page.reply())
    }

    @Test
    fun deviceIdIsTheSameOnEveryCallAndUnknownTypesGetAnError() = WssPage().use { page ->
        page.send("""{"id":"2","type":"get_device_id"}""")
        val first = page.reply()
        assertEquals("""{"id":"2","type":"message","last":true}""", page.reply())
        page.send("""{"id":"3","type":"get_device_id"}""")
        val second = page.reply()
        page.reply()
        // The id is 36 characters of hex digits and dashes, the text form of a UUID, and the
        // second call must give the same text.
        assertTrue(first, first.matches(Regex("""\{"id":"2","type":"message","data":\{"result":"[0-9a-f-]{36}"}}""")))
        // Comparing only what follows "result" ignores the fact that the two replies carry
        // different request ids.
        assertEquals(first.substringAfter("\"result\""), second.substringAfter("\"result\""))

        // An unknown type gets an error that names it, followed by last.
        page.send("""{"id":"4","type":"print_pdf"}""")
        assertEquals("""{"id":"4","type":"error","data":"Message `print_pdf` is not supported by the Android client."}""", page.reply())
        assertEquals("""{"id":"4","type":"message","last":true}""", page.reply())
    }

    @Test
    fun sitesManagerAddsAndAllowsASite() = WssPage().use { page ->
        val store = MainApp.instance.getSitesSettingsManager(app)
        page.send("""{"id":"5","type":"sites_manager","data":"{\"site\":\"10.0.0.5:9100\",\"action\":\"add\"}"}""")
        assertEquals("""{"id":"5","type":"message","data":{"data":true}}""", page.reply())
        page.reply()
        // A site added with add is stored as blocked, and the allow below clears that flag.
        assertEquals(true, store.findSite("10.0.0.5:9100")?.blocked)

        page.send("""{"id":"6","type":"sites_manager","data":"{\"site\":\"10.0.0.5:9100\",\"action\":\"allow\"}"}""")
        // Drains the result and the last message.
        page.reply()
        page.reply()
        assertEquals(false, store.findSite("10.0.0.5:9100")?.blocked)
    }

    @Test
    fun unlicensedTcpOpenIsParkedUntilTheJobNotificationIsTapped() = WssPage().use { page ->
        page.send("""{"id":"7","type":"tcp","data":"{\"address\":\"127.0.0.1\",\"port\":9100}"}""")
        // Without a licence the open is parked: a notification with one action appears instead of
        // a reply.
        assertEquals(1, page.jobNotification()!!.actions.size)

        page.approve()
        // Once approved, the open is checked and refused because the address was never added to
        // the Sites Manager.
        assertEquals("""{"id":"7","type":"error","data":"The address (127.0.0.1:9100) is not in the Sites Manager!"}""", page.reply())
        assertEquals("""{"id":"7","type":"message","last":true}""", page.reply())
    }

    @Test
    fun aSecondStartKeepsTheServerThatStopEnds() {
        val page = WssPage()
        // A second start, with start id 2, must leave the server from the first start answering on
        // the same port.
        page.service.startCommand(0, 2)
        page.send("""{"id":"8","type":"ping"}""")
        assertEquals("""{"id":"8","type":"message","pong":{"pong":null}}""", page.reply())
        page.close()
        // After close() destroys the service, nothing listens on the port, so a connect with a 1 s
        // timeout is refused.
        assertThrows(ConnectException::class.java) { Socket().use { it.connect(InetSocketAddress("127.0.0.1", page.port), 1000) } }
    }

    @Test
    fun bootStartsTheServiceOnlyWithAutostartOn() {
        val settings = MainApp.instance.getGeneralSettingsManager(app)
        // Delivers a boot broadcast, then polls every 100 ms, up to 20 times, for a started
        // service, and returns null if none was started.
        fun boot(): Intent? {
            BootCompletedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
            repeat(20) { Thread.sleep(100); shadowOf(app).nextStartedService?.let { return it } }
            return null
        }
        // runBlocking makes sure the setting is stored before boot() is called.
        runBlocking { settings.setAutostart(false) }
        assertNull(boot())
        runBlocking { settings.setAutostart(true) }
        assertEquals(FS::class.java.name, boot()?.component?.className)
    }
}
