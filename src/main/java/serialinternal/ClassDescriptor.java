/*
 * A descriptor type for plugin-style serializers that passes the serial name, owning serializer
 * and element count unchanged to generated.ClassDescriptor.
 */
package serialinternal;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under another name. */
public class ClassDescriptor extends generated.ClassDescriptor {
    public ClassDescriptor(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
