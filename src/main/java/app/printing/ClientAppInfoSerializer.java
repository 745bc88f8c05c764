/*
 * Converts ClientAppInfo values to and from a structured encoding of three string elements:
 * version, os and arch. The static block builds the single instance and its descriptor once;
 * deserialize and serialize address the elements by the indices set there, so the addElement
 * order, childSerializers and the index constants must agree. All three elements are declared
 * non-optional, and serialize writes each of them on every call.
 */
package app.printing;


import codec.Serializer;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import com.jalmetra.jsprintmanager.ClientAppInfo;
import descriptors.Descriptor;
import encoders.BaseEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialization.ClassDescriptor;
import serialization.ClassSerializer;
import serialization.StringCodec;

public final class ClientAppInfoSerializer implements ClassSerializer {
    public static final ClientAppInfoSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        ClientAppInfoSerializer clientAppInfoSerializer = new ClientAppInfoSerializer();
        INSTANCE = clientAppInfoSerializer;
        // The count 3 must match the number of addElement calls that follow.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.jalmetra.jsprintmanager.ClientAppInfo", clientAppInfoSerializer, 3);
        classDescriptor.addElement("version", false);
        classDescriptor.addElement("os", false);
        classDescriptor.addElement("arch", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Descriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringCodec stringCodec = StringCodec.INSTANCE;
        return new Serializer[]{stringCodec, stringCodec, stringCodec};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = descriptor;
        StructDecoder input = decoder.beginStruct(serialDesc);
        // Its result is ignored; the nextIndex loop below reads elements in whatever order the
        // input gives them.
        input.decodeSequentially();
        // Bit n is set when element n is read; an input with all three gives mask 7, while one
        // with only os and arch gives 6 and leaves version null.
        int mask = 0;
        boolean decoding = true;
        String version = null;
        String os = null;
        String arch = null;
        while (decoding) {
            int index = input.nextIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                version = input.readString(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                os = input.readString(serialDesc, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Indices beyond 2 abort decoding rather than being skipped.
                    throw new UnknownFieldException(index);
                }
                arch = input.readString(serialDesc, 2);
                mask |= 4;
            }
        }
        input.endStruct(serialDesc);
        // The mask is passed first, so the constructor receives which elements were present along
        // with their values.
        return new ClientAppInfo(mask, version, os, arch);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ClientAppInfo value = (ClientAppInfo) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ClassDescriptor serialDesc = descriptor;
        StructEncoder output = ErrorMessages.beginEncoding(encoder, serialDesc, "output", serialDesc, "serialDesc");
        BaseEncoder baseEncoder = (BaseEncoder) output;
        baseEncoder.writeString(serialDesc, 0, value.version);
        baseEncoder.writeString(serialDesc, 1, value.os);
        baseEncoder.writeString(serialDesc, 2, value.arch);
        output.endStruct(serialDesc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
