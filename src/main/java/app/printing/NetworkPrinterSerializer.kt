/*
 * Serializes NetworkPrinter as a four-element structure (ip, dns, port and onError), indexed by
 * the descriptor built in init. serialize always writes ip and dns, but skips a port of 0 or a
 * null onError unless the format asks for defaults. deserialize reads elements in any order and
 * records which ones arrived in a bitmask. It then passes that mask to the NetworkPrinter
 * constructor.
 */
package app.printing

import com.jalmetra.jsprintmanager.NetworkPrinter
import generated.ClassDescriptor
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import serial.UnknownIndexException

@OptIn(InternalSerializationApi::class)
object NetworkPrinterSerializer : GeneratedSerializer<Any?> {
	override val descriptor: ClassDescriptor

	override fun childSerializers(): Array<KSerializer<*>> {
		// Slots are filled by index, not in order, and each must match the element added at that
		// index in init.
		val result: Array<KSerializer<*>?> = arrayOfNulls<KSerializer<*>>(4)
		result[1] = String.serializer()
		result[0] = String.serializer()
		result[2] = Int.serializer()
		// onError uses a contextual serializer, so a serializer for Function1 has to be registered
		// in the format's serializers module.
		result[3] = ContextualSerializer(Function1::class).nullable
		return result.requireNoNulls()
	}

	override fun serialize(encoder: Encoder, value: Any?) {
		val printer: NetworkPrinter = value as NetworkPrinter
		val desc = NetworkPrinterSerializer.descriptor
		val output: CompositeEncoder = EncoderSupport.openOutput(encoder, desc, "output", desc, "serialDesc")

		output.encodeStringElement(desc, 0, printer.ip)

		output.encodeStringElement(desc, 1, printer.dns)

		val encodePort = output.shouldEncodeElementDefault(desc, 2)

		val port: Int = printer.port
		// A port of 0 is written only when shouldEncodeElementDefault returns true, and any other
		// port is always written.
		if (encodePort || port != 0) {
			output.encodeIntElement(desc, 2, port)
		}


		val encodeOnError = output.shouldEncodeElementDefault(desc, 3)

		// A null onError is written only when shouldEncodeElementDefault returns true.
		if (encodeOnError || printer.onError != null) {
			output.encodeNullableSerializableElement(
				desc,
				3,
				ContextualSerializer(Function1::class),
				printer.onError
			)
		}

		output.endStructure(desc)
	}

	override fun deserialize(decoder: Decoder): Any? {
		val desc = NetworkPrinterSerializer.descriptor
		val helper: CompositeDecoder = decoder.beginStructure(desc)
		helper.decodeSequentially()
		var onError: Function1<*, *>? = null
		var flag = true
		var ip: String? = null
		var dns: String? = null
		// Bitmask of decoded elements: ip 1, dns 2, port 4, onError 8. For input holding only ip
		// and port, it ends as 5.
		var seen = 0
		var port = 0
		while (flag) {
			val index: Int = helper.decodeElementIndex(desc)
			when (index) {
				-1 -> {
					flag = false
				}
				0 -> {
					ip = helper.decodeStringElement(desc, 0)
					seen = seen or 1
				}
				1 -> {
					dns = helper.decodeStringElement(desc, 1)
					seen = seen or 2
				}
				2 -> {
					port = helper.decodeIntElement(desc, 2)
					seen = seen or 4
				}
				3 -> {
					// The previous onError is passed as the old value, for formats that merge
					// repeated elements.
					onError = helper.decodeNullableSerializableElement(
						desc,
						3,
						ContextualSerializer(Function1::class),
						onError
					)
					seen = seen or 8
				}
				else -> throw UnknownIndexException(index)
			}
		}
		helper.endStructure(desc)
		// port keeps 0 when absent, and ip or dns stay null when absent. The seen mask tells
		// NetworkPrinter which elements were present.
		return NetworkPrinter(
			seen,
			ip,
			dns,
			port,
			onError
		)
	}

	init {
		// The element order here fixes indices 0 to 3, which serialize and deserialize must use the same way.
		descriptor = ClassDescriptor("com.jalmetra.jsprintmanager.NetworkPrinter", this, 4).apply {
			addElement("ip", false)
			addElement("dns", false)
			addElement("port", true)
			addElement("onError", true)
		}
	}
}
