/*
 * Converts Pong values to and from a structured encoding with one optional, nullable string
 * element named pong. The static block creates the single instance and the descriptor, whose name
 * is taken from the Pong class at runtime. Decoding loops over element indices until -1, and
 * encoding writes the element through the same nullable string codec listed in childSerializers.
 */
package app.printing;


import codec.Serializer;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import com.jalmetra.jsprintmanager.Pong;
import descriptors.Descriptor;
import encoders.BaseEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialization.ClassDescriptor;
import serialization.ClassSerializer;
import serialization.StringCodec;

public final class PongSerializer implements ClassSerializer {
    public static final PongSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        PongSerializer pongSerializer = new PongSerializer();
        INSTANCE = pongSerializer;
        ClassDescriptor classDescriptor = new ClassDescriptor(com.jalmetra.jsprintmanager.Pong.class.getName(), pongSerializer, 1);
        // Marked optional, so an input without it decodes to a Pong whose field stays null and
        // whose mask is 0.
        classDescriptor.addElement("pong", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Descriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{BaseEncoder.nullable(StringCodec.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = descriptor;
        StructDecoder input = decoder.beginStruct(serialDesc);
        input.decodeSequentially();
        int mask = 0;
        boolean decoding = true;
        Object pong = null;
        while (decoding) {
            int index = input.nextIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed in and replaced by the result, so a repeated
                // element keeps the value from its last occurrence.
                pong = input.readNullableValue(serialDesc, 0, StringCodec.INSTANCE, pong);
                mask |= 1;
            }
        }
        input.endStruct(serialDesc);
        return new Pong(mask, (String) pong);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Pong value = (Pong) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ClassDescriptor serialDesc = descriptor;
        StructEncoder output = ErrorMessages.beginEncoding(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // Written on every call, without the writesDefaults check used for optional fields
        // elsewhere, so a null pong is still handed to the encoder.
        output.writeNullableValue(serialDesc, 0, StringCodec.INSTANCE, value.pong);
        output.endStruct(serialDesc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
