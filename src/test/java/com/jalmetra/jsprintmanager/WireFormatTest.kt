/*
 * Pins the wire JSON using plain Json and no Android: how PrintJobParser reads the printer JSON
 * into a typed printer, which optional fields fall back to defaults, which missing fields throw,
 * and the exact text of replies. Comparisons are on whole strings, so a renamed key or a changed
 * order fails.
 */
package com.jalmetra.jsprintmanager

import app.printing.LicenseValidationInfo
import app.printing.PrintJobParser
import app.printing.WSMessageLicenseResult
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The JSON that pages send and get, as the serializer files state it. */
class WireFormatTest {
    @Test
    fun aPrintJobsPrinterJsonNamesIpDnsPortOrAddressChannel() {
        // The parser's input is a 4-byte little-endian length, here 3, then that many content
        // bytes, then the printer JSON, so abc is skipped as content.
        fun printerOf(json: String) = PrintJobParser(byteArrayOf(3, 0, 0, 0) + "abc".encodeToByteArray() + json.encodeToByteArray()).printer
        val network = printerOf("""{"type":0,"ip":"10.0.0.9","dns":"printer.local","port":9100}""") as NetworkPrinter
        assertEquals(listOf("10.0.0.9", "printer.local", 9100), listOf(network.ip, network.dns, network.port))
        val bluetooth = printerOf("""{"type":1,"address":"00:11:22:33:44:55","channel":2}""") as BluetoothPrinter
        assertEquals(listOf("00:11:22:33:44:55", 2), listOf(bluetooth.address, bluetooth.channel))
        // These keys are not the serializer's names, so decoding throws.
        assertThrows(SerializationException::class.java) { printerOf("""{"type":0,"ipAddress":"10.0.0.9","hostName":"x"}""") }
    }

    @Test
    fun optionalElementsTakeTheirDefaultsUnderTheFilesNames() {
        val bt = Json.decodeFromString<BTComm>("""{"address":"00:11:22:33:44:55"}""")
        // Only address is given, and the other three fields take their defaults 0, 1000 and 1024.
        assertEquals(BTComm("00:11:22:33:44:55", 0, 1000, 1024), bt)

        val tcp = Json.decodeFromString<TCPComm>("""{"address":"printer.local","port":9100,"receive_buffer_size":64}""")
        // The given receive_buffer_size of 64 overrides the default, while the third field keeps
        // 1000.
        assertEquals(TCPComm("printer.local", 9100, 1000, 64), tcp)

        val ipp = Json.decodeFromString<IPPMessage>(
            """{"device_uri":"ipp://host/ipp","ipp_message":{"type":"ipp","data":[1,2]},"user_name":"bob"}""")
        assertEquals("ipp://host/ipp", ipp.deviceUri)
        assertEquals("bob", ipp.userName)
        // password may be left out.
        assertEquals("", ipp.password)

        // Defaults are written out, and classOfDevice goes under the key class.
        assertEquals(
            """{"name":"","address":"AA","class":7,"connected":false,"authenticated":false,"remembered":false}""",
            Json.encodeToString(BTDeviceInfo(address = "AA", classOfDevice = 7)))
    }

    @Test
    fun aMissingRequiredFieldFails() {
        assertThrows(SerializationException::class.java) {
            // WSMessageIPPResult needs more than id and type.
            Json.decodeFromString<WSMessageIPPResult>("""{"id":"1","type":"message"}""")
        }
        assertThrows(SerializationException::class.java) {
            // device_uri is required.
            Json.decodeFromString<IPPMessage>("""{"ipp_message":{"type":"ipp","data":[]}}""")
        }
    }

    @Test
    fun repliesAlwaysCarryTheirTypeAndFlags() {
        assertEquals("""{"id":"7","type":"message","last":true}""", Json.encodeToString(WSMessageLast("7")))
        assertEquals("""{"id":"7","type":"error","data":"boom"}""", Json.encodeToString(WSMessageError("7", data = "boom")))
        // data is left out when unset, while type is always written.
        assertEquals("""{"id":"7","type":"error"}""", Json.encodeToString(WSMessageError("7")))
        assertEquals("""{"id":"7","type":"message","pong":{"pong":null}}""", Json.encodeToString(WSMessagePong("7")))
        assertEquals(
            """{"id":"7","type":"message","data":{"result":[{"name":"P","address":"AA","class":0,"connected":false,"authenticated":false,"remembered":false}]}}""",
            Json.encodeToString(WSMessageBTList("7", data = ResultBTList(listOf(BTDeviceInfo("P", "AA"))))))
    }

    @Test
    fun licenseResultGoesOutWithItsCheckUnderData() {
        // The check sits under data, with its fields under their own names.
        val result = WSMessageLicenseResult("9", LicenseValidationInfo("no licence", "", false))
        assertEquals(
            """{"id":"9","type":"message","data":{"isValid":false,"error":"no licence","log":""}}""",
            Json.encodeToString(result))
    }
}
