/*
 * Lets a serializer satisfy kotlinx.serialization's GeneratedSerializer by writing only its own
 * overloads over encoding.ValueDecoder and encoding.ValueEncoder. The default KSerializer methods
 * convert the library's Decoder and Encoder through EncoderSupport, cast the results, and call
 * those overloads.
 */
package serialinternal;

import app.printing.EncoderSupport;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's GeneratedSerializer under another name. */
public interface PluginSerializer extends GeneratedSerializer<Object>, codec.Serializer, serialization.Serializer, serial.TypeSerializer {
    Object deserialize(encoding.ValueDecoder decoder);

    void serialize(encoding.ValueEncoder encoder, Object value);

    void prepare();

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        // Every implementer returns the one shared EncoderSupport.NO_SERIALIZERS array.
        return EncoderSupport.NO_SERIALIZERS;
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize((encoding.ValueDecoder) EncoderSupport.decoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize((encoding.ValueEncoder) EncoderSupport.encoder(encoder), value);
    }
}
