/*
 * Gives CompositeEncoder's element writes the names that callers in this program use. Each default
 * method forwards to the matching encode method unchanged, and the static helper wraps a
 * serializer so that it accepts null.
 */
package serialsupport;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder under another name and member names. */
public interface ElementWriter extends CompositeEncoder {
    /** The nullable form of a serializer (BuiltinSerializersKt.getNullable). */
    static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    default void writeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    default void writeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        // The cast only widens the generic type for the library call. If the serializer does not
        // match value's class, the failure shows up inside the serializer at run time, not here.
        encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }
}
