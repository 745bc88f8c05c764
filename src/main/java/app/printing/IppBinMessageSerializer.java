package app.printing;

import com.jalmetra.jsprintmanager.IPPBinMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serialsupport.ElementWriter;

/**
 * Serializer for IPPBinMessage: type as a string at index 0, data as a byte array at index 1.
 */
public final class IppBinMessageSerializer implements GeneratedSerializer {
    public static final IppBinMessageSerializer INSTANCE = new IppBinMessageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.IPPBinMessage", INSTANCE, 2);
        // false makes both elements required. The order of these calls fixes the indices 0 and 1
        // used below.
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: a string for type, then ByteArraySerializer for data.
        return new KSerializer[]{StringSerializer.INSTANCE, ByteArraySerializer.INSTANCE};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        IPPBinMessage self = (IPPBinMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // The cast throws ClassCastException unless the composite encoder also implements
        // ElementWriter.
        ElementWriter writer = (ElementWriter) output;
        // Both elements are always written, type before data, in descriptor order.
        writer.writeStringElement(serialDesc, 0, self.type);
        writer.writeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, self.data);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        String type = null;
        Object data = null;
        boolean nullish = true;
        int bitMask = 0;
        // Elements may arrive in any order. -1 ends the loop, and any index above 1 throws
        // UnknownFieldException.
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    data = input.decodeSerializableElement(serialDesc, 1, ByteArraySerializer.INSTANCE, data);
                    // Bit values follow the indices: type sets 1 and data sets 2, so a message
                    // carrying both yields 3.
                    bitMask |= 2;
                } else {
                    type = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                }
            } else {
                nullish = false;
            }
        }
        input.endStructure(serialDesc);
        return new IPPBinMessage(bitMask, type, (byte[]) data);
    }
}
