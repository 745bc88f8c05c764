package app.printing;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A kotlinx.serialization serializer seen through the names the serializer files give it
 * (codec.Serializer, serialization.Serializer, serial.TypeSerializer). It hands every call
 * on to the real serializer.
 */
public class SerializerAlias implements codec.Serializer, serialization.Serializer, serial.TypeSerializer {
    private final KSerializer<Object> serializer;

    @SuppressWarnings("unchecked")
    public SerializerAlias(KSerializer<?> serializer) {
        this.serializer = (KSerializer<Object>) serializer;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
