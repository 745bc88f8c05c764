/*
 * Converts StringResult, whose single element is an optional nullable string named result, to and
 * from kotlinx.serialization. deserialize reads element 0 if it is present, sets mask bit 1 for
 * it, and passes the mask and value to the StringResult constructor. serialize writes the element
 * on every call, and writes it as null when the value is null.
 */
package app.printing;

import com.jalmetra.jsprintmanager.StringResult;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StringResultSerializer implements GeneratedSerializer {
    public static final StringResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        StringResultSerializer serializer = new StringResultSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.StringResult", serializer, 1);
        // true marks result optional, so an empty object decodes to mask 0 with a null value.
        serialDesc.addElement("result", true);
        descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Wrapping the string serializer in getNullable lets a null result be written and read
        // back.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void c() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The return value of decodeSequentially is discarded, so decoding always goes through the
        // index loop below.
        composite.decodeSequentially();
        boolean reading = true;
        Object result = null;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If the key repeats, it is decoded again with the earlier string as
                // previousValue, and the later result is kept.
                result = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, result);
                mask |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new StringResult(mask, (String) result);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        StringResult stringResult = (StringResult) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // There is no shouldEncodeElementDefault check here, so the element is written on every
        // call, including when it is null.
        output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, stringResult.result);
        output.endStructure(serialDesc);
    }
}
