/*
 * Serializes BluetoothPrinter with kotlinx.serialization as three indexed fields: address is
 * required, while channel and onError are optional. serialize always writes address. It writes
 * channel only when it is non-zero or the format asks for defaults, and onError only when it is
 * non-null or defaults are requested. deserialize reads element indices until -1 and records each
 * field it sees in a bit mask, which goes to the BluetoothPrinter constructor along with the
 * values.
 */
package app.printing

import com.jalmetra.jsprintmanager.BluetoothPrinter
import generated.ClassDescriptor
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serial.UnknownIndexException

@OptIn(InternalSerializationApi::class)
public object BluetoothPrinterSerializer : GeneratedSerializer<BluetoothPrinter> {
    override val descriptor: ClassDescriptor

    init {
        val serialDescriptor = ClassDescriptor("com.jalmetra.jsprintmanager.BluetoothPrinter", this, 3)
        serialDescriptor.addElement("address", false)
        serialDescriptor.addElement("channel", true)
        serialDescriptor.addElement("onError", true)
        descriptor = serialDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order must match the descriptor indices: 0 is a string, 1 an int, 2 a nullable
        // contextual function.
        return arrayOf<KSerializer<*>>(String.serializer(), Int.serializer(), ContextualSerializer(Function1::class).nullable)
    }

    override fun serialize(encoder: Encoder, `value`: BluetoothPrinter) {
        val serialDesc = descriptor
        val output = beginOutput(encoder, serialDesc, "output", serialDesc, "serialDesc")
        output.encodeStringElement(serialDesc, 0, value.address)
        val encodeDefaults = output.shouldEncodeElementDefault(serialDesc, 1)
        val channel = value.channel
        // Example: channel 0 with defaults not requested is left out, so decoding yields the
        // initial value 0 again.
        if (encodeDefaults || channel != 0) {
            output.encodeIntElement(serialDesc, 1, channel)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || value.onError != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, ContextualSerializer(Function1::class), value.onError)
        }
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): BluetoothPrinter {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // The return value is discarded, so fields are always read through the index loop below.
        input.decodeSequentially()
        var address: String? = null
        var reading = true
        var onError: Function1<*, *>? = null
        var channel = 0
        // Bit 0 marks address, bit 1 channel and bit 2 onError; for example, input holding only
        // address and onError gives 0b101, which is 5.
        var seenFields = 0
        while (reading) {
            val index = input.decodeElementIndex(serialDesc)
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                address = input.decodeStringElement(serialDesc, 0)
                seenFields = seenFields or 0b1
            } else if (index == 1) {
                channel = input.decodeIntElement(serialDesc, 1)
                seenFields = seenFields or 0b10
            } else if (index != 2) {
                throw UnknownIndexException(index)
            } else {
                onError = input.decodeNullableSerializableElement(serialDesc, 2, ContextualSerializer(Function1::class), onError)
                seenFields = seenFields or 0b100
            }
        }
        input.endStructure(serialDesc)
        // address is still null if the input lacked it, and it is passed that way to the
        // constructor together with seenFields.
        return BluetoothPrinter(seenFields, address, channel, onError)
    }
}
