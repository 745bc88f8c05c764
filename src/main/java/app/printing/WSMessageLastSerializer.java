/*
 * Serializer for WSMessageLast, whose three elements are a string id, a string type and a boolean
 * last. The static initializer creates the singleton INSTANCE and its descriptor together, and
 * serialize and deserialize both use that descriptor. serialize emits the elements in index order.
 * deserialize loops over the indexes the decoder returns until -1, collecting the values and a
 * mask of the elements seen, and hands them to the WSMessageLast constructor.
 */
package app.printing;

import com.jalmetra.jsprintmanager.WSMessageLast;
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
import serialinternal.StringValueSerializer;
import serialization.Serializer;

public final class WSMessageLastSerializer implements PluginSerializer {
    public static final WSMessageLastSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        WSMessageLastSerializer serializer = new WSMessageLastSerializer();
        INSTANCE = serializer;
        // Three elements are declared here, matching both the addElement calls below and the
        // childSerializers array.
        ClassDescriptor serialDesc = new ClassDescriptor("com.jalmetra.jsprintmanager.WSMessageLast", serializer, 3);
        serialDesc.addElement("id", false);
        serialDesc.addElement("type", true);
        serialDesc.addElement("last", true);
        descriptor = serialDesc;
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer[] childSerializers() {
        // Entries are ordered by element index, so index 2 pairs with the boolean serializer for
        // last.
        Serializer[] serializers = new Serializer[3];
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = BooleanValueSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        WSMessageLast last = (WSMessageLast) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(last, "value");
        ClassDescriptor serialDesc = WSMessageLastSerializer.descriptor;
        StructureEncoder output = Outlines.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ((ElementEncoder)output).encodeStringElement(serialDesc, 0, last.id);
        ((ElementEncoder)output).encodeStringElement(serialDesc, 1, last.type);
        ((ElementEncoder)output).encodeBooleanElement(serialDesc, 2, last.last);
        output.endStructure(serialDesc);
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = WSMessageLastSerializer.descriptor;
        StructureDecoder input = decoder.beginStructure(serialDesc);
        input.decodeSequentially();
        boolean reading = true;
        // Each decoded element ORs in its bit: 1 for id, 2 for type, 4 for last. Input with only
        // id leaves mask 1, type null and last false.
        int seenMask = 0;
        String id = null;
        String type = null;
        boolean last = false;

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
                    last = input.decodeBooleanElement(serialDesc, 2);
                    seenMask |= 4;
                    break;
                // An index the descriptor does not define throws UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop has seen -1, so an exception thrown above skips
        // it.
        input.endStructure(serialDesc);
        return new WSMessageLast(seenMask, id, type, last);
    }
}
