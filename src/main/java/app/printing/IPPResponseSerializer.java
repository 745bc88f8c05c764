package app.printing;

import com.jalmetra.jsprintmanager.IPPResponse;

/**
 * Serializer for IPPResponse. Both responseCode (int) and responseData (byte array) are required.
 */
public final class IPPResponseSerializer implements m6.h0_2 {
    public static final IPPResponseSerializer INSTANCE;
    public static final m6.h1_2 descriptor;

    static {
        IPPResponseSerializer serializer = new IPPResponseSerializer();
        INSTANCE = serializer;
        m6.h1_2 serialDesc = new m6.h1_2("com.jalmetra.jsprintmanager.IPPResponse", serializer, 2);
        serialDesc.k("responseCode", false);
        serialDesc.k("responseData", false);
        descriptor = serialDesc;
    }

    @Override
    public k6.g_2 a() {
        return descriptor;
    }

    @Override
    public i6.b_2[] b() {
        return new i6.b_2[]{m6.o0_2.a, y3.e0_2.i1(m6.i_2.c)};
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
        // responseCode stays 0 if the input lacks it; the mask tells IPPResponse whether it was
        // read.
        int responseCode = 0;
        Object responseData = null;
        // Bits: responseCode 1, responseData 2. Full input gives 3.
        int mask = 0;
        while (reading) {
            int index = composite.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                responseCode = composite.m(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                responseData = composite.x(desc, 1, m6.i_2.c, responseData);
                mask |= 2;
            } else {
                throw new i6.j_2(index);
            }
        }
        composite.c(desc);
        return new IPPResponse(mask, responseCode, (byte[]) responseData);
    }

    @Override
    public void d(l6.d_2 encoder, Object value) {
        IPPResponse ippResponse = (IPPResponse) value;
        m6.h1_2 serialDesc = descriptor;
        l6.b_2 output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        ((y3.e0_2) output).N0(0, ippResponse.responseCode, serialDesc);
        // Both elements are written on every call, with no default check.
        output.j(serialDesc, 1, m6.i_2.c, ippResponse.responseData);
        output.c(serialDesc);
    }
}
