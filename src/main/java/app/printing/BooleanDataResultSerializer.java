/*
 * Serializer for BooleanDataResult, which has one element, "data", a boolean at index 0. The
 * static initializer creates the singleton INSTANCE and the shared descriptor together, and
 * serialize and deserialize both work against that descriptor. serialize opens a structure, writes
 * the boolean and closes it. deserialize reads element indexes until the decoder signals the end,
 * then builds the result from the value and a mask of the elements that arrived.
 */
package app.printing;

import com.jalmetra.jsprintmanager.BooleanDataResult;
import descriptors.Descriptor;
import encoders.ElementEncoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialinternal.BooleanValueSerializer;
import serialinternal.ClassDescriptor;
import serialinternal.PluginSerializer;
import serialization.Serializer;

public final class BooleanDataResultSerializer implements PluginSerializer {
    public static final BooleanDataResultSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        BooleanDataResultSerializer serializer = new BooleanDataResultSerializer();
        INSTANCE = serializer;
        // The descriptor is registered under the BooleanDataResult class name with room for one
        // element, matching the single entry childSerializers returns.
        ClassDescriptor serialDesc = new ClassDescriptor("com.jalmetra.jsprintmanager.BooleanDataResult", serializer, 1);
        serialDesc.addElement("data", true);
        descriptor = serialDesc;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        return (new Serializer[]{BooleanValueSerializer.INSTANCE});
    }

    @Override
    public void prepare() {
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        BooleanDataResult result = (BooleanDataResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(result, "value");
        ClassDescriptor serialDesc = BooleanDataResultSerializer.descriptor;
        StructureEncoder output = Outlines.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ((ElementEncoder)output).encodeBooleanElement(serialDesc, 0, result.data);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = BooleanDataResultSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean reading = true;
        // Bit 0 records whether "data" was read; e.g. an input without it yields mask 0 and data
        // false, while one with it yields mask 1.
        int seenMask = 0;
        boolean data = false;

        while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
                // Index -1 ends reading.
                case -1:
                    reading = false;
                    break;
                case 0:
                    data = input.decodeBooleanElement(serialDesc, 0);
                    seenMask |= 1;
                    break;
                // Any index other than 0 or -1 is rejected with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        return new BooleanDataResult(seenMask, data);
    }
}
