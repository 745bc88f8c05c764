/*
 * Splits a raw print job into its content and a trailing JSON printer description, all inside the
 * constructor. The first four bytes give the content length in little-endian order. Everything
 * after the content is parsed as JSON, and its numeric "type" picks the printer class to decode.
 * Content that does not start with a ZIP signature becomes one DefaultBinaryResult in parsedJobs,
 * with an optional "PCC=<version>|" prefix stripped and its version kept.
 */
package app.printing

import com.jalmetra.jsprintmanager.BluetoothPrinter
import com.jalmetra.jsprintmanager.NetworkPrinter
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

class PrintJobParser(data: ByteArray) {

    val parsedJobs = ArrayList<BinaryResult>()

    lateinit var printer: LicenseCallback

    /** The printer under the name the print job code reads. */
    val clientPrinter: LicenseCallback
        get() = printer

    init {

        var currentIndex = 0

        if (data.size < 4) {
            throw Exception("Print job data is too short.")
        }

        val headerBytes = data.sliceArray(0..3)

        // Little-endian length of the job content that follows the 4-byte prefix
        val header = headerBytes.fold(0) { acc, byte ->

            var unsignedByte = byte.toInt()

            // Maps a signed byte to 0..255, so -1 becomes 255 instead of sign-extending into the
            // higher bits.
            if (unsignedByte < 0) {
                unsignedByte += 256
            }

            // Byte i lands at bit 8*i; for example, bytes 0x10, 0x01, 0, 0 give 16 or 256 = 272.
            val shiftedByte = unsignedByte shl (currentIndex * 8)

            currentIndex++

            acc or shiftedByte
        }

        // A top byte of 0x80 or more shifts into the sign bit, which makes the length negative;
        // the upper bound keeps the content inside data.
        if (header < 0 || header > data.size - 4) {
            throw Exception("Print job content length is out of range.")
        }

        // The printer description JSON comes after the job content
        val headerJsonBytes = data.sliceArray(4 + header..data.size - 1)

        val headerJson = headerJsonBytes.decodeToString()

        val json = Json.parseToJsonElement(headerJson).jsonObject

        val typeId = (json["type"] as JsonPrimitive).content.toInt()

        // A type number that matches no ordinal leaves printer uninitialized, so reading it later
        // throws UninitializedPropertyAccessException.
        when (PrintJobType.values().firstOrNull { it.ordinal == typeId }) {
            PrintJobType.Bluetooth -> {
                printer = Constants.jsonProvider.decodeFromString<BluetoothPrinter>(headerJson)
            }
            PrintJobType.Ethernet -> {
                printer = Constants.jsonProvider.decodeFromString<NetworkPrinter>(headerJson)
            }
            else -> {}
        }


        // With a length of 0 the range 4..3 is empty, so body is empty.
        val body = data.sliceArray(4..header + 3)

        val isZip = try {
            val arr = body

            arr.size > 4 &&
                    arr[0] == 'P'.code.toByte() &&
                    arr[1] == 'K'.code.toByte() &&
                    arr[2] == 3.toByte() &&
                    arr[3] == 4.toByte()

        } catch (e: Exception) {
            false
        }

        if (isZip) {
            throw Exception("ZIP print job content is not supported by Android client.")
        } else {
            val binaryResult = DefaultBinaryResult()

            var version = 1

            val hasCCPrefix = body.size > 4 &&
                    body[0] == 'P'.code.toByte() &&
                    body[1] == 'C'.code.toByte() &&
                    body[2] == 'C'.code.toByte() &&
                    body[3] == '='.code.toByte()

            if (hasCCPrefix) {

                val pipeIndex = body.indexOfFirst { it == '|'.code.toByte() }

                // For "PCC=2|data" the pipe is at 5, version is "2", and the buffer is "data".
                // Without a pipe the prefix stays in the buffer and version stays 1. A non-numeric
                // version throws NumberFormatException.
                if (pipeIndex > 0) {
                    val tail = body.sliceArray((pipeIndex+1..(body.size - 1)))
                    binaryResult.buffer = tail
                    version = body.sliceArray(4..(pipeIndex-1)).decodeToString().toInt()
                } else {
                    binaryResult.buffer = body
                }
            }

            else {
                binaryResult.buffer = body
            }

            binaryResult.version = version

            parsedJobs.add(binaryResult)
        }
    }
}
