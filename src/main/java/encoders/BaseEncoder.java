/*
 * Gives the library's element-writing calls other names and argument orders. Each default method
 * forwards to CompositeEncoder, and the static nullable helper wraps a serializer for generated
 * code.
 */
package encoders;

import app.printing.SerializerAlias;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder under another name and member names. */
public interface BaseEncoder extends CompositeEncoder {
    /** The nullable form of a serializer (BuiltinSerializersKt.getNullable). */
    static SerializerAlias nullable(KSerializer<?> serializer) {
        // The nullable form writes null itself and passes any other value to the given serializer.
        return new SerializerAlias(BuiltinSerializersKt.getNullable(serializer));
    }

    default void writeString(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    /**
     * The arguments come as index, value, descriptor and are reordered to the library's
     * descriptor, index, value.
     */
    default void writeInt(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * This overload differs from the library method only in argument order.
     */
    default void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeIntElement(descriptor, index, value);
    }

    /**
     * The unchecked cast lets a serializer of any element type be passed. A value of the wrong
     * type fails inside that serializer.
     */
    default void writeValue(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }

    default void encodeElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }
}
