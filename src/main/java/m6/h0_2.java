package m6;

import app.printing.EncoderSupport;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx.serialization's GeneratedSerializer under its obfuscated name and member names. T is the
 * serialized class; the Java files implement it raw, the Kotlin ones name T.
 */
public interface h0_2<T> extends app.printing.GeneratedSerializer {
    /** getDescriptor. */
    k6.g_2 a();

    /** childSerializers. */
    i6.b_2<?>[] b();

    /** serialize. */
    void d(l6.d_2 encoder, T value);

    /** deserialize. */
    T e(l6.c_2 decoder);

    @Override
    default SerialDescriptor getDescriptor() {
        return a();
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return b();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return e((l6.c_2) EncoderSupport.decoder(decoder));
    }

    @Override
    @SuppressWarnings("unchecked")
    default void serialize(Encoder encoder, Object value) {
        d((l6.d_2) EncoderSupport.encoder(encoder), (T) value);
    }
}
