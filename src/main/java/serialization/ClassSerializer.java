/*
 * Adapts serializers written against this program's descriptor and coding types to
 * kotlinx.serialization's KSerializer. getDescriptor returns descriptor(). deserialize and
 * serialize pass the library's Decoder and Encoder through EncoderSupport, cast them to
 * coding.ValueDecoder and coding.ValueEncoder, and then call the implementer's overloads.
 */
package serialization;

import app.printing.EncoderSupport;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's GeneratedSerializer under another name and member names. */
public interface ClassSerializer extends codec.Serializer, Serializer, serial.TypeSerializer {
    descriptors.Descriptor descriptor();

    /**
     * serialization.ClassDescriptor passes this method as the child-serializer source of the
     * GeneratedSerializer view it builds.
     */
    KSerializer<?>[] childSerializers();

    Object deserialize(coding.ValueDecoder decoder);

    void serialize(coding.ValueEncoder encoder, Object value);

    void typeParametersSerializers();

    @Override
    default SerialDescriptor getDescriptor() {
        return descriptor();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize((coding.ValueDecoder) EncoderSupport.decoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize((coding.ValueEncoder) EncoderSupport.encoder(encoder), value);
    }
}
