/*
 * Converts BTComm values to and from a structured encoding with four indexed elements: address,
 * channel, timeout and receive buffer size. The static block builds one instance and one
 * descriptor; deserialize and serialize both address elements by the indices declared there, so
 * the addElement order, the childSerializers array and the index constants must stay in step.
 * Encoding skips the three integer fields when they hold 0, 1000 and 1024, unless the output asks
 * for defaults.
 */
package app.printing;


import codec.Serializer;
import coding.StructDecoder;
import coding.StructEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;
import com.jalmetra.jsprintmanager.BTComm;
import descriptors.Descriptor;
import encoders.BaseEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import serialization.ClassDescriptor;
import serialization.ClassSerializer;
import serialization.IntCodec;
import serialization.StringCodec;

public final class BTCommSerializer implements ClassSerializer {
    public static final BTCommSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        BTCommSerializer bTCommSerializer = new BTCommSerializer();
        INSTANCE = bTCommSerializer;
        // The final argument is the element count, which must match the four addElement calls
        // below.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.jalmetra.jsprintmanager.BTComm", bTCommSerializer, 4);
        classDescriptor.addElement("address", false);
        // The flag is true for exactly the three elements whose writing serialize may skip.
        classDescriptor.addElement("channel", true);
        classDescriptor.addElement("timeout", true);
        classDescriptor.addElement("receive_buffer_size", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Descriptor descriptor() {
        return descriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Order matches the element indices: index 0 is a string, indices 1 to 3 are ints.
        return new Serializer[]{StringCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        ClassDescriptor serialDesc = descriptor;
        StructDecoder input = decoder.beginStruct(serialDesc);
        // Its result is not used; fields are always read through the nextIndex loop, so they may
        // arrive in any order.
        input.decodeSequentially();
        String address = null;
        int receiveBufferSize = 0;
        boolean decoding = true;
        int channel = 0;
        int timeout = 0;
        // Bit n is set when element n is read; e.g. an input holding only address and timeout
        // leaves mask at 1 | 4 = 5, and the absent fields keep their zero or null initial values.
        int mask = 0;
        while (decoding) {
            int index = input.nextIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                address = input.readString(serialDesc, 0);
                mask |= 1;
            } else if (index == 1) {
                channel = input.readInt(serialDesc, 1);
                mask |= 2;
            } else if (index == 2) {
                timeout = input.readInt(serialDesc, 2);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
                receiveBufferSize = input.readInt(serialDesc, 3);
                mask |= 8;
            }
        }
        input.endStruct(serialDesc);
        return new BTComm(mask, address, channel, timeout, receiveBufferSize);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        BTComm value = (BTComm) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        ClassDescriptor serialDesc = descriptor;
        StructEncoder output = ErrorMessages.beginEncoding(encoder, serialDesc, "output", serialDesc, "serialDesc");
        BaseEncoder baseEncoder = (BaseEncoder) output;
        baseEncoder.writeString(serialDesc, 0, value.address);
        if (output.writesDefaults(serialDesc) || value.channel != 0) {
            // writeInt takes the index before the value and descriptor, unlike writeString.
            baseEncoder.writeInt(1, value.channel, serialDesc);
        }
        if (output.writesDefaults(serialDesc) || value.timeout != 1000) {
            baseEncoder.writeInt(2, value.timeout, serialDesc);
        }
        if (output.writesDefaults(serialDesc) || value.receiveBufferSize != 1024) {
            baseEncoder.writeInt(3, value.receiveBufferSize, serialDesc);
        }
        output.endStruct(serialDesc);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
