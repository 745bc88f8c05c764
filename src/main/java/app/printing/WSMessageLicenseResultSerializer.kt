/*
 * Reads and writes a licence-check reply and its nested validation info with hand-written
 * descriptors. WSMessageLicenseResultSerializer embeds LicenseValidationInfoSerializer's
 * descriptor and hands it the data element, so a format sees one nested structure. Both decoders
 * loop on decodeElementIndex until DECODE_DONE, so fields may come in any order. Element indices
 * must match the order in which each descriptor declares its elements.
 */
package app.printing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer for WSMessageLicenseResult: id, type and the licence check's result under data. All
 * three are always written. WSMessageLicenseResult names it in its @Serializable.
 */
object WSMessageLicenseResultSerializer : KSerializer<WSMessageLicenseResult> {
    /**
     * The declaration order gives id index 0, type index 1 and data index 2. The serialize and
     * deserialize indices below depend on that order.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.printing.WSMessageLicenseResult") {
        element<String>("id")
        element<String>("type")
        element("data", LicenseValidationInfoSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: WSMessageLicenseResult) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeStringElement(descriptor, 1, value.type)
        // The nested object is written by its own serializer, so its fields appear under data.
        encodeSerializableElement(descriptor, 2, LicenseValidationInfoSerializer, value.data)
    }

    override fun deserialize(decoder: Decoder): WSMessageLicenseResult = decoder.decodeStructure(descriptor) {
        var id: String? = null
        var data: LicenseValidationInfo? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeStringElement(descriptor, 0)
                // The type element is read so the decoder moves past it, but its value is dropped.
                // The constructor below takes only id and data.
                1 -> decodeStringElement(descriptor, 1)
                2 -> data = decodeSerializableElement(descriptor, 2, LicenseValidationInfoSerializer)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // A missing id throws, while a missing data stays null. For example, {"id":"7","type":"x"}
        // decodes to id "7" with data null.
        WSMessageLicenseResult(id ?: throw SerializationException("Field 'id' is required"), data)
    }
}

/** Serializer for LicenseValidationInfo: isValid, error and log, each optional and always written. */
object LicenseValidationInfoSerializer : KSerializer<LicenseValidationInfo> {
    /**
     * None of the elements is required when decoding, and any element that is absent keeps the
     * default set in deserialize.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("app.printing.LicenseValidationInfo") {
        element<Boolean>("isValid", isOptional = true)
        element<String>("error", isOptional = true)
        element<String>("log", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: LicenseValidationInfo) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.isValid)
        encodeStringElement(descriptor, 1, value.error)
        encodeStringElement(descriptor, 2, value.log)
    }

    /**
     * The defaults apply to absent fields. For example, {"isValid":true} yields isValid true, with
     * error and log both "".
     */
    override fun deserialize(decoder: Decoder): LicenseValidationInfo = decoder.decodeStructure(descriptor) {
        var isValid = false
        var error = ""
        var log = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> isValid = decodeBooleanElement(descriptor, 0)
                1 -> error = decodeStringElement(descriptor, 1)
                2 -> log = decodeStringElement(descriptor, 2)
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        // The constructor takes error, log and isValid in that order, unlike the element order of
        // isValid, error and log.
        LicenseValidationInfo(error, log, isValid)
    }
}
