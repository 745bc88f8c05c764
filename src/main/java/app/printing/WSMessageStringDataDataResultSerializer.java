/*
 * Converts WSMessageStringDataDataResult values to and from a structured encoding of three
 * elements: string id, string type and a nested StringDataResult read and written by
 * StringDataResultSerializer. A single instance and descriptor are created once in the static
 * block, and deserialize, serialize and childSerializers all rely on the index order set by the
 * addElement calls. type and data are declared optional, yet serialize writes every element on
 * each call.
 */
package app.printing;


import codec.Serializer;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import com.jalmetra.jsprintmanager.StringDataResult;
import com.jalmetra.jsprintmanager.WSMessageStringDataDataResult;
import descriptors.Descriptor;
import encoders.BaseEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialization.ClassDescriptor;
import serialization.ClassSerializer;
import serialization.StringCodec;

public final class WSMessageStringDataDataResultSerializer implements ClassSerializer {
    public static final WSMessageStringDataDataResultSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        WSMessageStringDataDataResultSerializer wSMessageStringDataDataResultSerializer = new WSMessageStringDataDataResultSerializer();
        INSTANCE = wSMessageStringDataDataResultSerializer;
        // The descriptor name comes from the target class at runtime, and the count 3 must match
        // the elements added below.
        ClassDescriptor classDescriptor = new ClassDescriptor(com.jalmetra.jsprintmanager.WSMessageStringDataDataResult.class.getName(), wSMessageStringDataDataResultSerializer, 3);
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
        // Index 2 uses StringDataResultSerializer, so data is a nested structure rather than a
        // string.
        return new Serializer[]{stringCodec, stringCodec, StringDataResultSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = descriptor;
        StructDecoder input = decoder.beginStruct(serialDesc);
        // The return value is ignored; elements are read through nextIndex in whatever order they
        // arrive.
        input.decodeSequentially();
        // Bit n is set when element n is read; an input with only id and type gives mask 3 and
        // leaves data null.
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
                    // Any index above 2 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                }
                // The earlier data value is passed back in and replaced by the result, so a
                // repeated element keeps the last value read.
                data = input.readValue(serialDesc, 2, StringDataResultSerializer.INSTANCE, data);
                mask |= 4;
            }
        }
        input.endStruct(serialDesc);
        return new WSMessageStringDataDataResult(mask, id, type, (StringDataResult) data);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        WSMessageStringDataDataResult value = (WSMessageStringDataDataResult) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ClassDescriptor serialDesc = descriptor;
        StructEncoder output = ErrorMessages.beginEncoding(encoder, serialDesc, "output", serialDesc, "serialDesc");
        BaseEncoder baseEncoder = (BaseEncoder) output;
        baseEncoder.writeString(serialDesc, 0, value.id);
        baseEncoder.writeString(serialDesc, 1, value.type);
        baseEncoder.writeValue(serialDesc, 2, StringDataResultSerializer.INSTANCE, value.data);
        output.endStruct(serialDesc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
