/*
 * Converts WSMessagePong values to and from a structured encoding of three elements: string id,
 * string type, and a nested Pong handled by PongSerializer. The static block builds the single
 * instance and descriptor once; element indices 0 to 2 in deserialize, serialize and
 * childSerializers follow the addElement order. Although type and pong are declared optional,
 * serialize writes all three on every call.
 */
package app.printing;


import codec.Serializer;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import com.jalmetra.jsprintmanager.Pong;
import com.jalmetra.jsprintmanager.WSMessagePong;
import descriptors.Descriptor;
import encoders.BaseEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialization.ClassDescriptor;
import serialization.ClassSerializer;
import serialization.StringCodec;

public final class WSMessagePongSerializer implements ClassSerializer {
    public static final WSMessagePongSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        WSMessagePongSerializer wSMessagePongSerializer = new WSMessagePongSerializer();
        INSTANCE = wSMessagePongSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor(com.jalmetra.jsprintmanager.WSMessagePong.class.getName(), wSMessagePongSerializer, 3);
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("type", true);
        classDescriptor.addElement("pong", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Descriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        // Position 2 delegates to PongSerializer, so the nested pong is encoded as its own
        // structure.
        return new Serializer[]{stringCodec, stringCodec, PongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = descriptor;
        StructDecoder input = decoder.beginStruct(serialDesc);
        // Its result is not used; the loop below accepts elements in any order.
        input.decodeSequentially();
        // Bit n marks element n as read; e.g. id plus pong gives 1 | 4 = 5, leaving type null.
        int mask = 0;
        boolean decoding = true;
        String id = null;
        String type = null;
        Object pong = null;
        while (decoding) {
            int index = input.nextIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = input.readString(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                type = input.readString(serialDesc, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                // The earlier pong is passed back in and replaced by the returned value, so a
                // repeated element keeps the last one read.
                pong = input.readValue(serialDesc, 2, PongSerializer.INSTANCE, pong);
                mask |= 4;
            }
        }
        input.endStruct(serialDesc);
        // A missing pong element reaches the constructor as null, with bit 4 clear in the mask.
        return new WSMessagePong(mask, id, type, (Pong) pong);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        WSMessagePong value = (WSMessagePong) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ClassDescriptor serialDesc = descriptor;
        StructEncoder output = ErrorMessages.beginEncoding(encoder, serialDesc, "output", serialDesc, "serialDesc");
        BaseEncoder baseEncoder = (BaseEncoder) output;
        baseEncoder.writeString(serialDesc, 0, value.id);
        baseEncoder.writeString(serialDesc, 1, value.type);
        baseEncoder.writeValue(serialDesc, 2, PongSerializer.INSTANCE, value.pong);
        output.endStruct(serialDesc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
