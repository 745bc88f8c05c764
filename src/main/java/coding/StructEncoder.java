package coding;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * kotlinx.serialization's CompositeEncoder under another name and member names. Whether defaults
 * are written is the format's choice, the same for every element.
 */
public interface StructEncoder extends CompositeEncoder {
    default void endStruct(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }

    default boolean writesDefaults(SerialDescriptor descriptor) {
        return shouldEncodeElementDefault(descriptor, 0);
    }

    default void writeNullableValue(SerialDescriptor descriptor, int index, SerializationStrategy<?> serializer, Object value) {
        encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) serializer, value);
    }
}
