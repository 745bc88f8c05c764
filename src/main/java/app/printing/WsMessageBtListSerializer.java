package app.printing;

import com.jalmetra.jsprintmanager.ResultBTList;
import com.jalmetra.jsprintmanager.WSMessageBTList;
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
 * Serializer for WSMessageBTList: id is required, while type and data are optional, and data is a
 * nullable ResultBTList.
 */
public final class WsMessageBtListSerializer implements GeneratedSerializer {
    public static final WsMessageBtListSerializer INSTANCE = new WsMessageBtListSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.WSMessageBTList", INSTANCE, 3);
        serialDescriptor.addElement("id", false);
        // type and data are marked optional, so input may omit them. id is required by the
        // descriptor.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("data", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the descriptor. data is nullable and handled by
        // ResultBTListSerializer.INSTANCE.
        return new KSerializer[]{stringSerializer, stringSerializer, ElementWriter.nullable(ResultBTListSerializer.INSTANCE)};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WSMessageBTList self = (WSMessageBTList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // All three elements are always written, including the optional type and a null data. No
        // default check is made here.
        ElementWriter writer = (ElementWriter) output;
        writer.writeStringElement(serialDesc, 0, self.id);
        writer.writeStringElement(serialDesc, 1, self.type);
        output.encodeNullableSerializableElement(serialDesc, 2, ResultBTListSerializer.INSTANCE, self.data);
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
        String id = null;
        int bitMask = 0;
        String type = null;
        // Reads elements by index, in any order, until -1. Any index above 2 throws
        // UnknownFieldException.
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        data = input.decodeNullableSerializableElement(serialDesc, 2, ResultBTListSerializer.INSTANCE, data);
                        // Bits follow the indices: id is 1, type is 2 and data is 4. Input with
                        // only id gives 1 and leaves type and data null.
                        bitMask |= 4;
                    } else {
                        type = input.decodeStringElement(serialDesc, 1);
                        bitMask |= 2;
                    }
                } else {
                    id = input.decodeStringElement(serialDesc, 0);
                    bitMask |= 1;
                }
            } else {
                nullish = false;
            }
        }
        input.endStructure(serialDesc);
        return new WSMessageBTList(bitMask, id, type, (ResultBTList) data);
    }
}
