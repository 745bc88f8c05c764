/*
 * Wraps kotlinx.serialization encoders, decoders and serializers in adapter classes that also
 * implement the project's own encoder and decoder interfaces, so serializer code written against
 * those interfaces can run on the library's objects. Each adapter forwards its calls to the object
 * it wraps and keeps no state of its own. beginStructure opens a structure and returns it wrapped,
 * and beginEncoding and openOutput lead to the same call. encoder and decoder reuse an argument
 * that is already an adapter rather than wrapping it a second time.
 */
package app.printing

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * The serializer files reach kotlinx.serialization's encoders and decoders under several names.
 * Each adapter here is one real encoder or decoder seen through all of them, and hands every call
 * on to it.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object EncoderSupport {
    @JvmField
    val NO_SERIALIZERS: Array<KSerializer<*>> = emptyArray()

    /**
     * Begins a structure: `encoder.beginStructure(descriptor)`, checked as the generated code
     * checks its output and descriptor.
     */
    @JvmStatic
    fun beginStructure(encoder: Encoder, descriptor: SerialDescriptor, outputName: String, serialDesc: SerialDescriptor, serialDescName: String): StructureEncoderAdapter {
        // The library's encoder opens the structure first. The null checks below then run on its
        // result and on serialDesc, and throw under the given parameter name if either is null.
        val output = encoder.beginStructure(descriptor)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(output, outputName)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serialDesc, serialDescName)
        return StructureEncoderAdapter(output)
    }

    @JvmStatic
    fun beginEncoding(encoder: Encoder, descriptor: SerialDescriptor, outputName: String, serialDesc: SerialDescriptor, serialDescName: String) =
        beginStructure(encoder, descriptor, outputName, serialDesc, serialDescName)

    @JvmStatic
    fun openOutput(encoder: Encoder, descriptor: SerialDescriptor, outputName: String, serialDesc: SerialDescriptor, serialDescName: String) =
        beginStructure(encoder, descriptor, outputName, serialDesc, serialDescName)

    /**
     * An argument that already is an EncoderAdapter comes back unchanged, so repeated calls do not
     * stack one wrapper on another.
     */
    @JvmStatic
    fun encoder(encoder: Encoder): EncoderAdapter = encoder as? EncoderAdapter ?: EncoderAdapter(encoder)

    @JvmStatic
    fun decoder(decoder: Decoder): DecoderAdapter = decoder as? DecoderAdapter ?: DecoderAdapter(decoder)

    /**
     * Unlike encoder and decoder, this wraps every time, even an argument that is already a
     * StructureDecoderAdapter.
     */
    @JvmStatic
    fun composite(decoder: CompositeDecoder): StructureDecoderAdapter = StructureDecoderAdapter(decoder)

    /** A GeneratedSerializer view of a serializer whose children come from [children]. */
    @JvmStatic
    fun generatedView(serializer: KSerializer<Any?>, children: () -> Array<out KSerializer<*>>): GeneratedSerializer<Any?> =
        object : GeneratedSerializer<Any?>, KSerializer<Any?> by serializer {
            // The lambda is called again on every request, and the spread copies its result into a
            // new array, so callers never get the lambda's own array.
            override fun childSerializers(): Array<KSerializer<*>> = arrayOf(*children())
        }

    class EncoderAdapter(encoder: Encoder) : Encoder by encoder, coding.ValueEncoder, codec.ValueEncoder, encoding.ValueEncoder

    class DecoderAdapter(decoder: Decoder) : Decoder by decoder, coding.ValueDecoder, codec.ValueDecoder, encoding.ValueDecoder

    class StructureEncoderAdapter(encoder: CompositeEncoder) : CompositeEncoder by encoder, coding.StructEncoder, codec.StructureEncoder,
        encoding.StructureEncoder, encoders.BaseEncoder, encoders.ElementEncoder, serialsupport.ElementWriter

    class StructureDecoderAdapter(decoder: CompositeDecoder) : CompositeDecoder by decoder, coding.StructDecoder, codec.StructureDecoder,
        encoding.StructureDecoder
}
