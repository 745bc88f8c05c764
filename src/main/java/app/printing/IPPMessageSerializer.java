/*
 * Converts IPPMessage to and from kotlinx.serialization using a four-element descriptor:
 * device_uri, ipp_message, user_name and password. deserialize walks the element indices that the
 * decoder reports, fills locals, and records each field it sees in a bitmask that it passes to the
 * IPPMessage constructor. serialize always writes device_uri and the nested binary message. It
 * writes the two credential strings only when they are non-empty or the format asks for defaults.
 */
package app.printing;

import com.jalmetra.jsprintmanager.IPPBinMessage;
import com.jalmetra.jsprintmanager.IPPMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class IPPMessageSerializer implements GeneratedSerializer {
    public static final IPPMessageSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        IPPMessageSerializer serializer = new IPPMessageSerializer();
        INSTANCE = serializer;
        // The count 4 must match the addElement calls. The boolean marks an element optional, so
        // only device_uri and ipp_message are required in input.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.IPPMessage", serializer, 4);
        serialDesc.addElement("device_uri", false);
        serialDesc.addElement("ipp_message", false);
        serialDesc.addElement("user_name", true);
        serialDesc.addElement("password", true);
        descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the descriptor indices: index 1 uses IppBinMessageSerializer and the
        // other three are plain strings.
        return new KSerializer[]{stringSerializer, IppBinMessageSerializer.INSTANCE, stringSerializer, stringSerializer};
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
        String deviceUri = null;
        String userName = null;
        String password = null;
        // Bit values 1, 2, 4 and 8 stand for elements 0 to 3. For example, input with only
        // device_uri and ipp_message gives mask 3, which leaves the credential bits clear for the
        // constructor.
        int mask = 0;
        Object ippMessage = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceUri = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // If the ipp_message key repeats, it is decoded again with the earlier value
                // passed as previousValue, and the later result is kept.
                ippMessage = composite.decodeSerializableElement(desc, 1, IppBinMessageSerializer.INSTANCE, ippMessage);
                mask |= 2;
            } else if (index == 2) {
                userName = composite.decodeStringElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                password = composite.decodeStringElement(desc, 3);
                mask |= 8;
            } else {
                // Indices above 3 raise UnknownFieldException carrying the unknown index.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new IPPMessage(mask, deviceUri, (IPPBinMessage) ippMessage, userName, password);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        IPPMessage message = (IPPMessage) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, message.deviceUri);
        output.encodeSerializableElement(serialDesc, 1, IppBinMessageSerializer.INSTANCE, message.ippMessage);
        // For example, with default encoding off, a userName of "" writes no user_name key, while
        // "x" is written. The password check below follows the same rule.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(message.userName, "")) {
            output.encodeStringElement(serialDesc, 2, message.userName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(message.password, "")) {
            output.encodeStringElement(serialDesc, 3, message.password);
        }
        output.endStructure(serialDesc);
    }
}
