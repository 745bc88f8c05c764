package m6;

import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under its obfuscated name. */
public class h1_2 extends generated.ClassDescriptor {
    public h1_2(String serialName, GeneratedSerializer<?> serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    /** addElement. */
    public final void k(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
