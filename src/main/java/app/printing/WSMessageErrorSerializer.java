/*
 * Converts WSMessageError messages, which hold id, type and a nullable data string, to and from
 * kotlinx.serialization. The descriptor makes id required and type and data optional. deserialize
 * reads elements in whatever order the decoder reports and passes a bitmask of the elements it
 * saw, with their values, to the WSMessageError constructor. serialize writes id and type on every
 * call, and writes data only when it is non-null or defaults are requested.
 */
package app.printing;

import com.jalmetra.jsprintmanager.WSMessageError;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WSMessageErrorSerializer implements GeneratedSerializer {
    public static final WSMessageErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WSMessageErrorSerializer serializer = new WSMessageErrorSerializer();
        INSTANCE = serializer;
        // Element indices 0, 1 and 2 follow this addElement order, and childSerializers and both
        // index chains rely on it.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.WSMessageError", serializer, 3);
        serialDesc.addElement("id", false);
        serialDesc.addElement("type", true);
        serialDesc.addElement("data", true);
        descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only data's serializer is nullable, so a null for id or type cannot be written through
        // these serializers.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public void c() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The return value of decodeSequentially is discarded, so decoding always goes through the
        // index loop below.
        composite.decodeSequentially();
        boolean reading = true;
        Object data = null;
        String id = null;
        String type = null;
        // Example: input with only id and type gives mask 3, so bit 4 stays clear and data stays
        // null here.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                type = composite.decodeStringElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                // If the data key repeats, it is decoded again with the earlier string as
                // previousValue, and the later result is kept.
                data = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data);
                mask |= 4;
            } else {
                // Indices above 2 raise UnknownFieldException carrying the unknown index.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new WSMessageError(mask, id, type, (String) data);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WSMessageError wsMessageError = (WSMessageError) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, wsMessageError.id);
        output.encodeStringElement(serialDesc, 1, wsMessageError.type);
        // id and type are always written. data is left out when it is null and
        // shouldEncodeElementDefault returns false.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || wsMessageError.data != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, wsMessageError.data);
        }
        output.endStructure(serialDesc);
    }
}
