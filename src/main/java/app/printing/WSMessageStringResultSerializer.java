/*
 * Converts WSMessageStringResult values with three elements: the id and type strings, and a result
 * handled by StringResultSerializer. serialize always writes all three in index order. deserialize
 * reads them in the order the decoder reports and records each one in a presence mask. It then
 * passes id, type, result and that mask to the WSMessageStringResult constructor.
 */
package app.printing;

import com.jalmetra.jsprintmanager.StringResult;
import com.jalmetra.jsprintmanager.WSMessageStringResult;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class WSMessageStringResultSerializer implements generated.ClassSerializer {
    public static final WSMessageStringResultSerializer INSTANCE;
    public static final generated.ClassDescriptor descriptor;

    static {
        WSMessageStringResultSerializer serializer = new WSMessageStringResultSerializer();
        INSTANCE = serializer;
        generated.ClassDescriptor classDescriptor = new generated.ClassDescriptor("com.jalmetra.jsprintmanager.WSMessageStringResult", serializer, 3);
        // id is the only element added with false; type and result both use true.
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("type", true);
        classDescriptor.addElement("result", true);
        descriptor = classDescriptor;
    }

    @Override
    public final descriptors.TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final serial.TypeSerializer[] childSerializers() {
        generated.StringCodec stringCodec = generated.StringCodec.INSTANCE;
        // Same order as the descriptor: id, type, result.
        return new serial.TypeSerializer[]{stringCodec, stringCodec, StringResultSerializer.INSTANCE};
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(codec.ValueEncoder encoder, Object value) {
        WSMessageStringResult message = (WSMessageStringResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureEncoder output = EncoderSupport.beginEncoding(encoder, desc, "output", desc, "serialDesc");
        // The element writes go through this BaseEncoder cast, so a different encoder type throws
        // ClassCastException.
        encoders.BaseEncoder baseEncoder = (encoders.BaseEncoder) output;
        baseEncoder.encodeStringElement(desc, 0, message.id);
        baseEncoder.encodeStringElement(desc, 1, message.type);
        // result is written with StringResultSerializer.INSTANCE, the same serializer that
        // childSerializers lists for index 2.
        baseEncoder.encodeElement(desc, 2, StringResultSerializer.INSTANCE, message.result);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureDecoder input = decoder.beginStructure(desc);
        // The return value is ignored, so the loop always drives decoding.
        input.decodeSequentially();
        String id = null;
        String type = null;
        // Elements absent from the input stay null, and the mask tells the constructor which ones
        // arrived.
        Object result = null;
        boolean reading = true;
        // Bit per element that was read
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The current result is passed in as the previous value.
                            result = input.decodeElement(desc, 2, StringResultSerializer.INSTANCE, result);
                            seenMask |= 4;
                        } else {
                            // Any index other than -1, 0, 1 or 2 aborts with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        type = input.decodeStringElement(desc, 1);
                        seenMask |= 2;
                    }
                } else {
                    id = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // result is cast to StringResult, and a null result stays null through the cast.
        return new WSMessageStringResult(seenMask, id, type, (StringResult) result);
    }
}
