/*
 * Converts WSMessageUrl values with two nullable string elements, url and authorization. serialize
 * writes both every time, nulls included, through the nullable element call. deserialize reads
 * whichever elements the decoder reports and tracks them in a presence mask. It then builds a
 * WSMessageUrl from the mask and both strings.
 */
package app.printing;

import com.jalmetra.jsprintmanager.WSMessageUrl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class WSMessageUrlSerializer implements generated.ClassSerializer {
    public static final WSMessageUrlSerializer INSTANCE;
    public static final generated.ClassDescriptor descriptor;

    static {
        WSMessageUrlSerializer serializer = new WSMessageUrlSerializer();
        INSTANCE = serializer;
        generated.ClassDescriptor classDescriptor = new generated.ClassDescriptor("com.jalmetra.jsprintmanager.WSMessageUrl", serializer, 2);
        classDescriptor.addElement("url", true);
        classDescriptor.addElement("authorization", true);
        descriptor = classDescriptor;
    }

    @Override
    public final descriptors.TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final serial.TypeSerializer[] childSerializers() {
        generated.StringCodec stringCodec = generated.StringCodec.INSTANCE;
        // Both children are the string codec wrapped as nullable, matching the nullable writes in
        // serialize.
        return new serial.TypeSerializer[]{encoders.BaseEncoder.nullable(stringCodec), encoders.BaseEncoder.nullable(stringCodec)};
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(codec.ValueEncoder encoder, Object value) {
        WSMessageUrl message = (WSMessageUrl) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(message, "value");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureEncoder output = EncoderSupport.beginEncoding(encoder, desc, "output", desc, "serialDesc");
        // One string codec instance serves both elements.
        generated.StringCodec stringCodec = generated.StringCodec.INSTANCE;
        // No default check comes before these writes, so a null url or authorization is still
        // encoded as an element.
        output.encodeNullableElement(desc, 0, stringCodec, message.url);
        output.encodeNullableElement(desc, 1, stringCodec, message.authorization);
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureDecoder input = decoder.beginStructure(desc);
        // Its result is discarded, so the loop below always performs the reads.
        input.decodeSequentially();
        boolean reading = true;
        // These are held as Object because the nullable decode returns Object, and they are cast
        // to String when the message is built.
        Object url = null;
        Object authorization = null;
        // Bit per element that was read
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The current value is passed in as the previous value for the decoder.
                        authorization = input.decodeNullableElement(desc, 1, generated.StringCodec.INSTANCE, authorization);
                        seenMask |= 2;
                    } else {
                        // Indexes other than -1, 0 and 1 abort with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    url = input.decodeNullableElement(desc, 0, generated.StringCodec.INSTANCE, url);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        // For example, input holding only authorization gives seenMask 2 and a null url.
        return new WSMessageUrl(seenMask, (String) url, (String) authorization);
    }
}
