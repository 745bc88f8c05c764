package generated;

import descriptors.Descriptor;
import descriptors.TypeDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor under another name; the Kotlin serializer
 * files name it so, as that class is internal to Kotlin code.
 */
public class ClassDescriptor extends PluginGeneratedSerialDescriptor implements Descriptor, TypeDescriptor {
    public ClassDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
