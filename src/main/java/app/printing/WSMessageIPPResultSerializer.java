/*
 * Serializer for WSMessageIPPResult, whose three elements in index order are id and type as
 * strings and data as a WSIPPResult handled by WsIppResultSerializer. The static initializer
 * builds the singleton INSTANCE and the descriptor once, and every method reads that descriptor.
 * serialize writes the three elements in index order. deserialize reads indexes until the decoder
 * ends the structure, keeping each value and a bitmask of the elements that arrived, and passes
 * both to the WSMessageIPPResult constructor.
 */
package app.printing;

import com.jalmetra.jsprintmanager.WSIPPResult;
import com.jalmetra.jsprintmanager.WSMessageIPPResult;
import descriptors.Descriptor;
import encoders.ElementEncoder;
import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialinternal.ClassDescriptor;
import serialinternal.PluginSerializer;
import serialinternal.StringValueSerializer;
import serialization.Serializer;

public final class WSMessageIPPResultSerializer implements PluginSerializer {
    public static final WSMessageIPPResultSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        WSMessageIPPResultSerializer serializer = new WSMessageIPPResultSerializer();
        INSTANCE = serializer;
        // The element count of 3 must match the three addElement calls and the three entries
        // childSerializers returns.
        ClassDescriptor serialDesc = new ClassDescriptor("com.jalmetra.jsprintmanager.WSMessageIPPResult", serializer, 3);
        serialDesc.addElement("id", false);
        serialDesc.addElement("type", true);
        serialDesc.addElement("data", false);
        descriptor = serialDesc;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Array positions follow the element indexes: 0 id, 1 type, 2 data.
        Serializer[] serializers = new Serializer[3];
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = WsIppResultSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        WSMessageIPPResult result = (WSMessageIPPResult) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(result, "value");
        ClassDescriptor serialDesc = WSMessageIPPResultSerializer.descriptor;
        StructureEncoder output = Outlines.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ((ElementEncoder)output).encodeStringElement(serialDesc, 0, result.id);
        ((ElementEncoder)output).encodeStringElement(serialDesc, 1, result.type);
        ((ElementEncoder)output).encodeSerializableElement(serialDesc, 2, WsIppResultSerializer.INSTANCE, result.data);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = WSMessageIPPResultSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean reading = true;
        // Bits 1, 2 and 4 flag id, type and data; e.g. an input holding id and data but no type
        // gives mask 5, with type left null.
        int seenMask = 0;
        String id = null;
        String type = null;
        Object data = null;

        while(reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    type = input.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The data decoded so far, null on first sight, is handed to the decoder along
                    // with the nested serializer.
                    data = input.decodeSerializableElement(serialDesc, 2, WsIppResultSerializer.INSTANCE, data);
                    seenMask |= 4;
                    break;
                // Any index outside -1 to 2 throws UnknownFieldException instead of being skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDesc);
        // data is cast back to WSIPPResult because it was held as Object while decoding.
        return new WSMessageIPPResult(seenMask, id, type, (WSIPPResult)data);
    }
}
