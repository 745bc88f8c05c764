/*
 * Lets the library call hand-written serializers. Its default Decoder and Encoder methods convert
 * their argument through EncoderSupport and call the codec-typed overloads that each implementer
 * supplies.
 */
package generated;

import app.printing.EncoderSupport;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer under another name. */
public interface ClassSerializer extends GeneratedSerializer<Object>, codec.Serializer, serialization.Serializer, serial.TypeSerializer {
    Object deserialize(codec.ValueDecoder decoder);

    void serialize(codec.ValueEncoder encoder, Object value);

    /**
     * Implementers supply this hook, and nothing here calls it.
     */
    void prepare();

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        // These serializers have no type parameters, so the shared empty array is returned.
        return EncoderSupport.NO_SERIALIZERS;
    }

    @Override
    default Object deserialize(Decoder decoder) {
        // The cast assumes that EncoderSupport.decoder returns a codec.ValueDecoder.
        return deserialize((codec.ValueDecoder) EncoderSupport.decoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize((codec.ValueEncoder) EncoderSupport.encoder(encoder), value);
    }
}
