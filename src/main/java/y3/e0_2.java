package y3;

import app.printing.SerializerAlias;
import encoders.BaseEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Own code that R8 merged: kotlinx.serialization's CompositeEncoder under an obfuscated name and
 * member names, with static helpers beside it.
 */
public interface e0_2 extends CompositeEncoder {
    /** The nullable form of a serializer. */
    static SerializerAlias i1(KSerializer<?> serializer) {
        return BaseEncoder.nullable(serializer);
    }

    /** encodeStringElement. */
    default void P0(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /** encodeIntElement. */
    default void N0(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /** encodeSerializableElement. */
    default void O0(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }
}
