package app.printing;

import com.jalmetra.jsprintmanager.IPPResponse;
import com.jalmetra.jsprintmanager.WSIPPResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import serialsupport.ElementWriter;

/**
 * Serializer for WSIPPResult, whose single element, result, is nested and handled by
 * IPPResponseSerializer.INSTANCE.
 */
public final class WsIppResultSerializer implements GeneratedSerializer {
    public static final WsIppResultSerializer INSTANCE = new WsIppResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.WSIPPResult", INSTANCE, 1);
        // true marks result optional, so input that lacks it decodes with result left null.
        serialDescriptor.addElement("result", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IPPResponseSerializer.INSTANCE};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WSIPPResult self = (WSIPPResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // result is then written on every call, although the descriptor marks it optional. output
        // must also be an ElementWriter, or the cast throws.
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ((ElementWriter) output).writeSerializableElement(serialDesc, 0, IPPResponseSerializer.INSTANCE, self.result);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean nullish = true;
        Object result = null;
        int bitMask = 0;
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                nullish = false;
                continue;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // Passes the earlier value back in, so a repeated result element is decoded against
            // the one read before.
            result = input.decodeSerializableElement(serialDesc, 0, IPPResponseSerializer.INSTANCE, result);
            // Bit 0 marks result as present. Input without it gives bitMask 0 and a null result.
            bitMask |= 1;
        }
        input.endStructure(serialDesc);
        return new WSIPPResult(bitMask, (IPPResponse) result);
    }
}
