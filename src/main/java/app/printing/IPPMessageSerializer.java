package app.printing;

import com.jalmetra.jsprintmanager.IPPBinMessage;
import com.jalmetra.jsprintmanager.IPPMessage;

/**
 * Serializer for IPPMessage. device_uri and ipp_message are required; user_name and password are
 * flagged optional.
 */
public final class IPPMessageSerializer implements m6.h0_2 {
    public static final IPPMessageSerializer INSTANCE;
    public static final m6.h1_2 descriptor;

    static {
        IPPMessageSerializer serializer = new IPPMessageSerializer();
        INSTANCE = serializer;
        m6.h1_2 serialDesc = new m6.h1_2("com.jalmetra.jsprintmanager.IPPMessage", serializer, 4);
        serialDesc.k("device_uri", false);
        serialDesc.k("ipp_message", false);
        serialDesc.k("user_name", true);
        serialDesc.k("password", true);
        descriptor = serialDesc;
    }

    @Override
    public k6.g_2 a() {
        return descriptor;
    }

    @Override
    public i6.b_2[] b() {
        m6.t1_2 stringSerializer = m6.t1_2.a;
        // Order must match descriptor indices 0 to 3. ipp_message uses IppBinMessageSerializer and
        // the other three elements are strings.
        return new i6.b_2[]{stringSerializer, IppBinMessageSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public void c() {
    }

    @Override
    public Object e(l6.c_2 decoder) {
        m6.h1_2 desc = descriptor;
        l6.a_2 composite = decoder.a(desc);
        composite.o();
        boolean reading = true;
        String deviceUri = null;
        String userName = null;
        String password = null;
        // Bits: device_uri 1, ipp_message 2, user_name 4, password 8. A message with only the two
        // required fields gives 3.
        int mask = 0;
        Object ippMessage = null;
        while (reading) {
            int index = composite.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                deviceUri = composite.v(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                ippMessage = composite.F(desc, 1, IppBinMessageSerializer.INSTANCE, ippMessage);
                mask |= 2;
            } else if (index == 2) {
                userName = composite.v(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                password = composite.v(desc, 3);
                mask |= 8;
            } else {
                // Indices above 3 raise i6.j_2 carrying the unknown index.
                throw new i6.j_2(index);
            }
        }
        composite.c(desc);
        return new IPPMessage(mask, deviceUri, (IPPBinMessage) ippMessage, userName, password);
    }

    @Override
    public void d(l6.d_2 encoder, Object value) {
        IPPMessage message = (IPPMessage) value;
        m6.h1_2 serialDesc = descriptor;
        l6.b_2 output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        y3.e0_2 elements = (y3.e0_2) output;
        elements.P0(serialDesc, 0, message.deviceUri);
        elements.O0(serialDesc, 1, IppBinMessageSerializer.INSTANCE, message.ippMessage);
        // Elements 0 and 1 are always written. user_name and password are each written only when
        // their guard holds, so either may be absent from the output.
        if (output.i(serialDesc) || !androidx.navigation.compose.l_2.A(message.userName, "")) {
            elements.P0(serialDesc, 2, message.userName);
        }
        if (output.i(serialDesc) || !androidx.navigation.compose.l_2.A(message.password, "")) {
            elements.P0(serialDesc, 3, message.password);
        }
        output.c(serialDesc);
    }
}
