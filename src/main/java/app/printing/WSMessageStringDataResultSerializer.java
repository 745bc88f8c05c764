/*
 * Converts WSMessageStringDataResult values to and from a structured encoding of three elements:
 * string id, string type and a nested StringResult handled by StringResultSerializer. The static
 * block creates the only instance and its descriptor; deserialize, serialize and childSerializers
 * use indices 0 to 2 in the addElement order, so adding or moving an element means changing all
 * four places. Although type and data are optional in the descriptor, serialize writes each
 * element every time.
 */
package app.printing;


import codec.Serializer;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import com.jalmetra.jsprintmanager.StringResult;
import com.jalmetra.jsprintmanager.WSMessageStringDataResult;
import descriptors.Descriptor;
import encoders.BaseEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialization.ClassDescriptor;
import serialization.ClassSerializer;
import serialization.StringCodec;

public final class WSMessageStringDataResultSerializer implements ClassSerializer {
    public static final WSMessageStringDataResultSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        WSMessageStringDataResultSerializer wSMessageStringDataResultSerializer = new WSMessageStringDataResultSerializer();
        INSTANCE = wSMessageStringDataResultSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor(com.jalmetra.jsprintmanager.WSMessageStringDataResult.class.getName(), wSMessageStringDataResultSerializer, 3);
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("type", true);
        classDescriptor.addElement("data", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Descriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        // The third serializer must be StringResultSerializer to match the readValue and
        // writeValue calls for index 2.
        return new Serializer[]{stringCodec, stringCodec, StringResultSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = descriptor;
        StructDecoder input = decoder.beginStruct(serialDesc);
        // Not relied on; the loop below takes elements in the order the input presents them.
        input.decodeSequentially();
        // Bit n records element n; e.g. id and data give 1 | 4 = 5, with type left null.
        int mask = 0;
        boolean decoding = true;
        String id = null;
        String type = null;
        Object data = null;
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
                    // An index outside 0 to 2 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // Passing the prior data in and storing the result means a repeated element leaves
                // the last one read.
                data = input.readValue(serialDesc, 2, StringResultSerializer.INSTANCE, data);
                mask |= 4;
            }
        }
        input.endStruct(serialDesc);
        // The cast relies on index 2 having been read with StringResultSerializer; an absent
        // element arrives as null.
        return new WSMessageStringDataResult(mask, id, type, (StringResult) data);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        WSMessageStringDataResult value = (WSMessageStringDataResult) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ClassDescriptor serialDesc = descriptor;
        StructEncoder output = ErrorMessages.beginEncoding(encoder, serialDesc, "output", serialDesc, "serialDesc");
        BaseEncoder baseEncoder = (BaseEncoder) output;
        baseEncoder.writeString(serialDesc, 0, value.id);
        baseEncoder.writeString(serialDesc, 1, value.type);
        baseEncoder.writeValue(serialDesc, 2, StringResultSerializer.INSTANCE, value.data);
        output.endStruct(serialDesc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
