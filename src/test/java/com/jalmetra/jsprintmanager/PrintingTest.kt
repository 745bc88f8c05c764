/*
 * Drives print jobs and device sessions end to end through a WssPage: each test sends a request or
 * a binary job, approves it through its notification, then checks the replies and what reached the
 * device. Network and TCP traffic go to a local TcpPrinter, Bluetooth traffic to Robolectric's
 * shadow socket, and IPP messages to an IppPrinter. Replies are taken strictly in arrival order,
 * so each reply() must match the next message the service sends.
 */
package com.jalmetra.jsprintmanager

import android.Manifest
import android.bluetooth.BluetoothManager
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.UUID
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import printers.IppPrinter
import printers.TcpPrinter

/** Print jobs, tcp and bt bidi, and IPP over wss, with the printer stand-ins; the licence is never valid, so each job is approved. */
@RunWith(RobolectricTestRunner::class)
class PrintingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is both the remote device's address and, in the Bluetooth session test, the allowed
     * site, so the two always agree.
     */
    private val btAddress = "00:11:22:33:AA:BB"

    /**
     * data is put as a JSON string, so callers pass already-encoded JSON, which goes out escaped
     * inside the envelope.
     */
    private fun WssPage.request(id: String, type: String, data: String) =
        send(buildJsonObject { put("id", id); put("type", type); put("data", data) }.toString())

    /**
     * Consumes both replies, the true result and then the last message, so that the caller's next
     * reply() belongs to its own request.
     */
    private fun WssPage.site(site: String, action: String) {
        request("site", "sites_manager", """{"site":"$site","action":"$action"}""")
        assertEquals("""{"id":"site","type":"message","data":{"data":true}}""", reply())
        reply()
    }

    /** `cpj` 0x02, the content's length (little-endian), the content, the printer JSON, then 2 bytes and the 8-byte id. */
    private fun printJob(id: String, content: ByteArray, printer: String): ByteArray =
        "cpj".toByteArray() + byteArrayOf(2) + ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(content.size).array() +
            content + printer.toByteArray() + byteArrayOf(0, 0) + id.toByteArray()

    /**
     * Letters cycle by index, so index 27 gives 'B'; a dropped, repeated or shifted chunk changes
     * the bytes being compared.
     */
    private fun content(size: Int) = ByteArray(size) { ('A' + it % 26).code.toByte() }

    private fun WssPage.assertStartedThenLast(id: String) {
        assertEquals("""{"id":"$id","type":"message","result":{"result":"Parsing OK. Starting printing"}}""", reply())
        assertEquals(last(id), reply())
    }

    /**
     * These are whole strings because the tests compare the JSON text as sent, key order included.
     */
    private fun last(id: String) = """{"id":"$id","type":"message","last":true}"""
    private fun connected(id: String) = """{"id":"$id","type":"message","result":{"result":"Connected"}}"""
    private fun data(id: String, text: String) = """{"id":"$id","type":"message","data":{"data":"$text"}}"""

    /** Reads n bytes as they come (the shadow socket's pipe holds only 1024), polling so that a stall fails. */
    private fun InputStream.readWhileWritten(n: Int, ms: Long = 20000): ByteArray {
        val out = ByteArrayOutputStream()
        // If the writer stalls, the loop ends at this deadline and the short result fails the
        // caller's comparison instead of hanging.
        val end = System.currentTimeMillis() + ms
        val buffer = ByteArray(512)
        while (out.size() < n && System.currentTimeMillis() < end) {
            // Reading only what available() reports keeps read() from blocking past the deadline;
            // when nothing is ready it sleeps 10 ms.
            val ready = available()
            if (ready > 0) out.write(buffer, 0, read(buffer, 0, minOf(ready, buffer.size))) else Thread.sleep(10)
        }
        return out.toByteArray()
    }

    /** The shadow Bluetooth socket (one per test): what the app writes, and a feeder for what the device answers. */
    private fun btSocket(): Pair<InputStream, OutputStream> {
        // Grants the connect and scan permissions before any Bluetooth device is looked up.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(btAddress)
        // The shadow exposes both pipe ends: outputStreamSink yields what is written to the
        // socket, and inputStreamFeeder supplies what reading it returns.
        val socket = shadowOf(device.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
        return socket.outputStreamSink to socket.inputStreamFeeder
    }

    @Test
    fun networkPrintJobArrivesWholeAtTheTcpPrinter() = TcpPrinter.start(0, null).use { printer ->
        WssPage().use { page ->
            val job = content(6000)
            // Type 0 selects the network printer by ip and port.
            page.sendBinary(printJob("netjob01", job, """{"type":0,"ip":"127.0.0.1","dns":"","port":${printer.port()}}"""))
            page.approve()
            page.assertStartedThenLast("netjob01")
            // Waits up to 10 s for the whole job. The 200 ms pause then lets any surplus bytes
            // land, so an over-long write also fails the comparison.
            assertTrue(printer.awaitBytes(job.size, 10000))
            Thread.sleep(200)
            assertArrayEquals(job, printer.received())
        }
    }

    @Test
    fun bluetoothPrintJobReachesTheSocket() = WssPage().use { page ->
        val (written, _) = btSocket()
        val job = content(3000)
        page.sendBinary(printJob("btjob001", job, """{"type":1,"address":"$btAddress"}"""))
        page.approve()
        // The job is drained before its replies are read. With the pipe holding 1024 bytes, the
        // 3000-byte job could not finish writing, and so could not reach its last reply, until the
        // test reads it.
        assertArrayEquals(job, written.readWhileWritten(job.size))
        page.assertStartedThenLast("btjob001")
    }

    @Test
    fun tcpBidiTalksToAnAllowedAddressAndRefusesABlockedOne() = TcpPrinter.start(0, "OK".toByteArray()).use { printer ->
        WssPage().use { page ->
            val site = "127.0.0.1:${printer.port()}"
            val open = """{"address":"127.0.0.1","port":${printer.port()}}"""
            // The site is named address:port and is allowed before the open; the blocked case
            // below shows that the open is checked against it.
            page.site(site, "allow")
            // The open is parked like a job, so it needs approve() before the Connected reply.
            page.request("t1", "tcp", open)
            page.approve()
            assertEquals(connected("t1"), page.reply())
            page.request("t1", "tcp", """{"data":"hello"}""")
            // The TcpPrinter was started with OK as its answer, and that answer returns as the
            // data reply to this write.
            assertEquals(data("t1", "OK"), page.reply())
            assertEquals("hello", String(printer.received()))
            page.request("t1", "tcp", """{"close":true}""")
            assertEquals(last("t1"), page.reply())

            // After the same site is blocked, an approved open to that address gets the blocked
            // error and then last.
            page.site(site, "block")
            page.request("t2", "tcp", open)
            page.approve()
            assertEquals("""{"id":"t2","type":"error","data":"The address ($site) is blocked!"}""", page.reply())
            assertEquals(last("t2"), page.reply())
        }
    }

    @Test
    fun aJobInTheGroupFormatIsAnsweredAsNotSupported() = WssPage().use { page ->
        page.sendBinary("cpjg".toByteArray() + byteArrayOf(2) + content(10) + byteArrayOf(0, 0) + "grpjob01".toByteArray())
        // The group job is approved like any other before it is refused. The error still carries
        // grpjob01, the message's trailing 8 bytes, even though the rest does not parse.
        page.approve()
        assertEquals("""{"id":"grpjob01","type":"error","data":"Error: Malformed message. Operation not supported or invalid message."}""", page.reply())
        assertEquals(last("grpjob01"), page.reply())
    }

    @Test
    fun tcpBidiReportsTheDeviceHangingUp() = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { device ->
        WssPage().use { page ->
            page.site("127.0.0.1:${device.localPort}", "allow")
            page.request("t3", "tcp", """{"address":"127.0.0.1","port":${device.localPort}}""")
            page.approve()
            assertEquals(connected("t3"), page.reply())
            // Accepting and then closing at once gives the service's reader end of stream, which
            // it reports as this error.
            device.accept().close()
            assertEquals("""{"id":"t3","type":"error","data":"TCP socket reading failed. Error: the device closed the connection"}""", page.reply())
        }
    }

    @Test
    fun btBidiSendsToTheDeviceAndReturnsItsAnswer() = WssPage().use { page ->
        val (written, device) = btSocket()
        page.site(btAddress, "allow")
        page.request("b1", "bt", """{"address":"$btAddress"}""")
        page.approve()
        assertEquals(connected("b1"), page.reply())
        page.request("b1", "bt", """{"data":"hello"}""")
        assertEquals("hello", String(written.readWhileWritten(5)))
        // OK is flushed into the feeder, so the app's read of the socket returns it as the data
        // reply.
        device.write("OK".toByteArray())
        device.flush()
        assertEquals(data("b1", "OK"), page.reply())
        // Ending the socket's input produces the error, yet the session stays open until the page
        // sends close, which gives last.
        device.close()
        assertEquals("""{"id":"b1","type":"error","data":"Bluetooth socket reading failed. Error: the device closed the connection"}""", page.reply())
        page.request("b1", "bt", """{"close":true}""")
        assertEquals(last("b1"), page.reply())
    }

    @Test
    fun ippMessageIsPostedAndTheResponseReturned() = IppPrinter.start(0).use { printer ->
        WssPage().use { page ->
            val body = byteArrayOf(1, 1, 0, 0x0B, 0, 0, 0, 42, 1, 3)
            // The body goes as a JSON array of byte values, and the device URI names the printer's
            // port and path.
            val message = """{"device_uri":"ipp://127.0.0.1:${printer.port()}/ipp/print",""" +
                """"ipp_message":{"type":"ipp","data":[${body.joinToString(",")}]},"user_name":"bob","password":"pw"}"""
            page.request("i1", "ipp_message", message)
            page.approve()
            assertTrue(printer.awaitRequests(1, 10000))
            assertEquals("/ipp/print", printer.lastPath())
            assertEquals("application/ipp", printer.lastContentType())
            // user_name and password arrive as Basic authorization of user:password,
            // Base64-encoded.
            assertEquals("Basic " + Base64.getEncoder().encodeToString("bob:pw".toByteArray()), printer.lastAuthorization())
            assertArrayEquals(body, printer.lastBody())
            // IppPrinter.response(body) is the printer's answer to this body, and the reply
            // carries it as a byte array with code 200.
            val answer = IppPrinter.response(body).joinToString(",")
            assertEquals("""{"id":"i1","type":"message","data":{"result":{"responseCode":200,"responseData":[$answer]}}}""", page.reply())
            assertEquals(last("i1"), page.reply())
        }
    }
}
