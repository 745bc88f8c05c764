/*
 * Adds two default methods to CompositeDecoder, and each one passes its arguments unchanged to the
 * library's element-decoding method.
 */
package codec;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx.serialization's CompositeDecoder under another name. */
public interface StructureDecoder extends CompositeDecoder {
    /**
     * previousValue is the value the element held before, so a format can merge into it.
     */
    default Object decodeElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previousValue) {
        return decodeSerializableElement(descriptor, index, deserializer, previousValue);
    }

    /**
     * This works like decodeElement, but the element may decode to null.
     */
    default Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> deserializer, Object previousValue) {
        return decodeNullableSerializableElement(descriptor, index, deserializer, previousValue);
    }
}
