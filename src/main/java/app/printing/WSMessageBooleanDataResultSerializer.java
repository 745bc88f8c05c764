/*
 * Converts WSMessageBooleanDataResult messages to and from kotlinx.serialization. The descriptor
 * makes id required and type and data optional. deserialize gathers whichever elements are present
 * into locals and a bitmask, which it passes to the WSMessageBooleanDataResult constructor.
 * serialize writes all three elements on every call and encodes data through
 * BooleanDataResultSerializer. BooleanDataResultSerializers hands out the shared instance built
 * here.
 */
package app.printing;

import com.jalmetra.jsprintmanager.BooleanDataResult;
import com.jalmetra.jsprintmanager.WSMessageBooleanDataResult;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for WSMessageBooleanDataResult. Elements are id, type and data, and each element's
 * index is its position in the addElement calls below.
 */
public final class WSMessageBooleanDataResultSerializer implements GeneratedSerializer {
    /**
     * Shared singleton. It is assigned before the descriptor is built because the descriptor
     * constructor takes it.
     */
    public static final WSMessageBooleanDataResultSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        instance = new WSMessageBooleanDataResultSerializer();
        // 3 is the element count and must match the three addElement calls.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.WSMessageBooleanDataResult", instance, 3);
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
        // Element serializers in descriptor index order. This order must stay aligned with the
        // addElement calls in the static block.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanDataResultSerializer.INSTANCE};
    }

    @Override
    public void c() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder output = decoder.beginStructure(desc);
        // The return value of decodeSequentially is discarded, so decoding always goes through the
        // index loop below.
        output.decodeSequentially();
        Object data = null;
        String id = null;
        String type = null;
        boolean reading = true;
        // Example: input with only id and data gives bitMask 1|4 = 5, so type stays null here with
        // bit 2 clear.
        int bitMask = 0;
        while (reading) {
            // -1 ends the object; any index above 2 throws UnknownFieldException.
            int index = output.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = output.decodeStringElement(desc, 0);
                bitMask |= 1;
            } else if (index == 1) {
                type = output.decodeStringElement(desc, 1);
                bitMask |= 2;
            } else if (index == 2) {
                // If the data key repeats, it is decoded again with the earlier value as
                // previousValue, and the later result is kept.
                data = output.decodeSerializableElement(desc, 2, BooleanDataResultSerializer.INSTANCE, data);
                bitMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        output.endStructure(desc);
        return new WSMessageBooleanDataResult(bitMask, id, type, (BooleanDataResult) data);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        WSMessageBooleanDataResult object = (WSMessageBooleanDataResult) value;
        PluginGeneratedSerialDescriptor output = descriptor;
        // Here output names the descriptor and structure is the encoder for this object;
        // endStructure must close it after the three writes.
        CompositeEncoder structure = EncoderSupport.beginStructure(encoder, output, "output", output, "serialDesc");
        structure.encodeStringElement(output, 0, object.id);
        // type and data are optional, but they are written unconditionally. Unlike
        // WSMessageErrorSerializer, there is no shouldEncodeElementDefault check.
        structure.encodeStringElement(output, 1, object.type);
        structure.encodeSerializableElement(output, 2, BooleanDataResultSerializer.INSTANCE, object.data);
        structure.endStructure(output);
    }
}
