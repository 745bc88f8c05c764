/*
 * Gives the library's element-reading calls shorter names. Each default method forwards to its
 * CompositeDecoder counterpart with the same arguments, so behaviour follows the format in use.
 */
package coding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx.serialization's CompositeDecoder under another name and member names. */
public interface StructDecoder extends CompositeDecoder {
    /**
     * Returns the next element's index, or CompositeDecoder.DECODE_DONE when the structure has no
     * more elements, so callers loop until then.
     */
    default int nextIndex(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    default String readString(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    default int readInt(SerialDescriptor descriptor, int index) {
        return decodeIntElement(descriptor, index);
    }

    /**
     * previousValue is the element's earlier value, which a format can merge into.
     */
    default Object readValue(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * The same as readValue, but null is allowed as the element's value.
     */
    default Object readNullableValue(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * This must be called once after the last element is read.
     */
    default void endStruct(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
