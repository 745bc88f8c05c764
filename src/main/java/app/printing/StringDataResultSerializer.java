package app.printing;

import com.jalmetra.jsprintmanager.StringDataResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import serialsupport.ElementWriter;

/**
 * Serializer for StringDataResult, which holds one optional nullable string, data, at index 0.
 */
public final class StringDataResultSerializer implements GeneratedSerializer {
    public static final StringDataResultSerializer INSTANCE = new StringDataResultSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.StringDataResult", INSTANCE, 1);
        // true marks data optional, so input without it still decodes, with data null.
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper lets data carry null through the single child slot.
        return new KSerializer[]{ElementWriter.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StringDataResult self = (StringDataResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // data is always written, even when null. No default check is made before writing.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.data);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        Object data = null;
        boolean nullish = true;
        int bitMask = 0;
        // Stops at -1, and any index other than 0 throws UnknownFieldException. A repeated data
        // element is decoded against the earlier value.
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                nullish = false;
                continue;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            data = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, data);
            // Tells an explicit null from a missing element: both leave data null, but only the
            // explicit null gives bitMask 1.
            bitMask |= 1;
        }
        input.endStructure(serialDesc);
        return new StringDataResult(bitMask, (String) data);
    }
}
