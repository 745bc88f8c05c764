/*
 * Converts ResultBTList values, whose single element, result, is a nullable list of BTDeviceInfo
 * items, each handled by BTDeviceInfoSerializer.INSTANCE. serialize leaves result out when it is
 * null unless the format requests defaults. deserialize reads it back and passes its presence bit
 * to the ResultBTList constructor.
 */
package app.printing;

import com.jalmetra.jsprintmanager.ResultBTList;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class ResultBTListSerializer implements generated.ClassSerializer {
    public static final ResultBTListSerializer INSTANCE;
    public static final generated.ClassDescriptor descriptor;

    static {
        ResultBTListSerializer serializer = new ResultBTListSerializer();
        INSTANCE = serializer;
        generated.ClassDescriptor classDescriptor = new generated.ClassDescriptor("com.jalmetra.jsprintmanager.ResultBTList", serializer, 1);
        classDescriptor.addElement("result", true);
        descriptor = classDescriptor;
    }

    @Override
    public final descriptors.TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final serial.TypeSerializer[] childSerializers() {
        // The list codec is wrapped as nullable, matching the null check in serialize.
        return new serial.TypeSerializer[]{encoders.BaseEncoder.nullable(new generated.ListCodec(BTDeviceInfoSerializer.INSTANCE, 0))};
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(codec.ValueEncoder encoder, Object value) {
        ResultBTList resultBTList = (ResultBTList) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(resultBTList, "value");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureEncoder output = EncoderSupport.beginEncoding(encoder, desc, "output", desc, "serialDesc");
        // For example, a null result with defaults off writes an empty structure, and decoding
        // that gives a null result and seenMask 0.
        if (output.shouldEncodeDefault(desc) || resultBTList.result != null) {
            // A new ListCodec is built on every call around the shared element serializer.
            output.encodeNullableElement(desc, 0, new generated.ListCodec(BTDeviceInfoSerializer.INSTANCE, 0), resultBTList.result);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Object result = null;
        boolean reading = true;
        // Bit per element that was read
        int seenMask = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current result is passed in as the previous value for the decoder.
                result = input.decodeNullableElement(desc, 0, new generated.ListCodec(BTDeviceInfoSerializer.INSTANCE, 0), result);
                seenMask |= 1;
            } else {
                // Any index other than 0 or -1 aborts with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The Object is cast to List, so the decoder must have produced a List or null.
        return new ResultBTList(seenMask, (List) result);
    }
}
