package app.printing;

import com.jalmetra.jsprintmanager.WSMessage;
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
 * Serializer for WSMessage: id and type are required strings, and data is an optional nullable
 * string.
 */
public final class WsMessageSerializer implements GeneratedSerializer {
    public static final WsMessageSerializer INSTANCE = new WsMessageSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.WSMessage", INSTANCE, 3);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("type", false);
        // Only data is optional. Its index 2 must match the encode and decode calls below.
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
        // Index 2 gets a nullable wrapper because data may be null, unlike id and type.
        return new KSerializer[]{stringSerializer, stringSerializer, ElementWriter.nullable(stringSerializer)};
    }

    @Override
    public final void c() {
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        WSMessage self = (WSMessage) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = ErrorMessages.requireAndCreate(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ElementWriter writer = (ElementWriter) output;
        // id and type are written on every call. Only data is conditional.
        writer.writeStringElement(serialDesc, 0, self.id);
        writer.writeStringElement(serialDesc, 1, self.type);
        boolean shouldEncodeDefault = output.shouldEncodeElementDefault(serialDesc, 2);
        String data = self.data;
        // a null payload is only written when defaults are encoded
        if (shouldEncodeDefault || data != null) {
            // The nullable path lets a null data be written as null instead of failing.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, data);
        }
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
        // Elements are matched by index, not position. -1 ends the loop, and any index above 2
        // throws UnknownFieldException.
        while (nullish) {
            int index = input.decodeElementIndex(serialDesc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // Passes the earlier value back in, so a repeated data element is decoded
                        // against the one read before.
                        data = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, data);
                        // Bits follow indices 0, 1 and 2 as 1, 2 and 4. A full message yields 7;
                        // one without data yields 3.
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
        return new WSMessage(bitMask, id, type, (String) data);
    }
}
