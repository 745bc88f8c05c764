/*
 * Converts IPPResponse, an int responseCode plus a nullable byte array responseData, to and from
 * kotlinx.serialization. The descriptor marks both elements required. deserialize collects them in
 * whatever order the decoder reports and passes a bitmask of the elements it saw to the
 * IPPResponse constructor. serialize writes both elements on every call, and encodes responseData
 * as null when it has none.
 */
package app.printing;

import com.jalmetra.jsprintmanager.IPPResponse;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IPPResponseSerializer implements GeneratedSerializer {
    public static final IPPResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        IPPResponseSerializer serializer = new IPPResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.IPPResponse", serializer, 2);
        serialDesc.addElement("responseCode", false);
        serialDesc.addElement("responseData", false);
        descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // getNullable wraps the byte array serializer so that a null responseData can be written
        // and read back.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ByteArraySerializer.INSTANCE)};
    }

    @Override
    public void c() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        boolean reading = true;
        // responseCode stays 0 if its element never arrives. For example, input holding only
        // responseData gives mask 2, with bit 1 clear.
        int responseCode = 0;
        Object responseData = null;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                responseCode = composite.decodeIntElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // If the key repeats, it is decoded again with the earlier array as previousValue,
                // and the later result is kept.
                responseData = composite.decodeNullableSerializableElement(desc, 1, ByteArraySerializer.INSTANCE, responseData);
                mask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new IPPResponse(mask, responseCode, (byte[]) responseData);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IPPResponse ippResponse = (IPPResponse) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        output.encodeIntElement(serialDesc, 0, ippResponse.responseCode);
        // There is no shouldEncodeElementDefault check, so responseData is passed to the encoder
        // even when it is null.
        output.encodeNullableSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, ippResponse.responseData);
        output.endStructure(serialDesc);
    }
}
