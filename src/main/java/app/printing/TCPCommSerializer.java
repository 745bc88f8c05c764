package app.printing;

import com.jalmetra.jsprintmanager.TCPComm;

/**
 * Serializer for TCPComm. address is required; port, timeout and receive_buffer_size are flagged
 * optional.
 */
public final class TCPCommSerializer implements m6.h0_2 {
    public static final TCPCommSerializer INSTANCE;
    public static final m6.h1_2 descriptor;

    static {
        TCPCommSerializer serializer = new TCPCommSerializer();
        INSTANCE = serializer;
        m6.h1_2 serialDesc = new m6.h1_2("com.jalmetra.jsprintmanager.TCPComm", serializer, 4);
        serialDesc.k("address", false);
        serialDesc.k("port", true);
        serialDesc.k("timeout", true);
        serialDesc.k("receive_buffer_size", true);
        descriptor = serialDesc;
    }

    @Override
    public k6.g_2 a() {
        return descriptor;
    }

    @Override
    public i6.b_2[] b() {
        m6.o0_2 intSerializer = m6.o0_2.a;
        return new i6.b_2[]{m6.t1_2.a, intSerializer, intSerializer, intSerializer};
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
        // Bits: address 1, port 2, timeout 4, receive_buffer_size 8. For example, address plus
        // timeout gives 5.
        int mask = 0;
        // Absent ints stay 0 here, not 1000 or 1024. TCPComm receives the mask to know which
        // values were read.
        int port = 0;
        int timeout = 0;
        int receiveBufferSize = 0;
        String address = null;
        while (reading) {
            int index = composite.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                address = composite.v(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                port = composite.m(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                timeout = composite.m(desc, 2);
                mask |= 4;
            } else if (index == 3) {
                receiveBufferSize = composite.m(desc, 3);
                mask |= 8;
            } else {
                throw new i6.j_2(index);
            }
        }
        composite.c(desc);
        return new TCPComm(mask, address, port, timeout, receiveBufferSize);
    }

    @Override
    public void d(l6.d_2 encoder, Object value) {
        TCPComm tcpComm = (TCPComm) value;
        m6.h1_2 serialDesc = descriptor;
        l6.b_2 output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ((y3.e0_2) output).P0(serialDesc, 0, tcpComm.address);
        // Each int is skipped when it equals its literal here (port 0, timeout 1000, buffer 1024)
        // and output.i returns false. Such a TCPComm encodes as address alone.
        if (output.i(serialDesc) || tcpComm.port != 0) {
            ((y3.e0_2) output).N0(1, tcpComm.port, serialDesc);
        }
        if (output.i(serialDesc) || tcpComm.timeout != 1000) {
            ((y3.e0_2) output).N0(2, tcpComm.timeout, serialDesc);
        }
        if (output.i(serialDesc) || tcpComm.receiveBufferSize != 1024) {
            ((y3.e0_2) output).N0(3, tcpComm.receiveBufferSize, serialDesc);
        }
        output.c(serialDesc);
    }
}
