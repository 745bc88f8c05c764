/*
 * Converts TCPComm connection settings (address, port, timeout, receive_buffer_size) to and from
 * kotlinx.serialization. Only address is required; the three ints are optional. deserialize
 * collects whichever elements appear and marks each in a bitmask that the TCPComm constructor
 * receives along with the values. serialize always writes address, and writes each int only when
 * it differs from the literal it is compared to or when the format asks for defaults.
 */
package app.printing;

import com.jalmetra.jsprintmanager.TCPComm;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TCPCommSerializer implements GeneratedSerializer {
    public static final TCPCommSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        TCPCommSerializer serializer = new TCPCommSerializer();
        INSTANCE = serializer;
        // Element indices follow the addElement order and must match childSerializers and both
        // index chains below.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jalmetra.jsprintmanager.TCPComm", serializer, 4);
        serialDesc.addElement("address", false);
        serialDesc.addElement("port", true);
        serialDesc.addElement("timeout", true);
        serialDesc.addElement("receive_buffer_size", true);
        descriptor = serialDesc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Index 0 is the string address; indices 1 to 3 share the int serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer};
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
        // Example: input with only address and timeout gives mask 1|4 = 5. Port and
        // receiveBufferSize stay 0 here, and their bits 2 and 8 stay clear for the constructor.
        int mask = 0;
        int port = 0;
        int timeout = 0;
        int receiveBufferSize = 0;
        String address = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                address = composite.decodeStringElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                port = composite.decodeIntElement(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                timeout = composite.decodeIntElement(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                receiveBufferSize = composite.decodeIntElement(desc, 3);
                mask |= 8;
            } else {
                // Any index other than -1 to 3 throws, carrying that index.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new TCPComm(mask, address, port, timeout, receiveBufferSize);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TCPComm tcpComm = (TCPComm) value;
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        output.encodeStringElement(serialDesc, 0, tcpComm.address);
        // Each int is skipped when it equals its literal here (port 0, timeout 1000, buffer 1024)
        // and shouldEncodeElementDefault returns false. Such a TCPComm encodes as address alone.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || tcpComm.port != 0) {
            output.encodeIntElement(serialDesc, 1, tcpComm.port);
        }
        // Example: with default encoding off, a timeout of 1000 is not written, while 1500 is.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || tcpComm.timeout != 1000) {
            output.encodeIntElement(serialDesc, 2, tcpComm.timeout);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || tcpComm.receiveBufferSize != 1024) {
            output.encodeIntElement(serialDesc, 3, tcpComm.receiveBufferSize);
        }
        output.endStructure(serialDesc);
    }
}
