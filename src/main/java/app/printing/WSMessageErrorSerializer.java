package app.printing;

import com.jalmetra.jsprintmanager.WSMessageError;

/**
 * Serializer for WSMessageError. id is required; type and data are flagged optional.
 */
public final class WSMessageErrorSerializer implements m6.h0_2 {
    public static final WSMessageErrorSerializer INSTANCE;
    public static final m6.h1_2 descriptor;

    static {
        WSMessageErrorSerializer serializer = new WSMessageErrorSerializer();
        INSTANCE = serializer;
        m6.h1_2 serialDesc = new m6.h1_2("com.jalmetra.jsprintmanager.WSMessageError", serializer, 3);
        serialDesc.k("id", false);
        serialDesc.k("type", true);
        serialDesc.k("data", true);
        descriptor = serialDesc;
    }

    @Override
    public k6.g_2 a() {
        return descriptor;
    }

    @Override
    public i6.b_2[] b() {
        m6.t1_2 stringSerializer = m6.t1_2.a;
        return new i6.b_2[]{stringSerializer, stringSerializer, y3.e0_2.i1(stringSerializer)};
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
        Object data = null;
        String id = null;
        String type = null;
        // Bits: id 1, type 2, data 4. An error carrying only id and type gives 3.
        int mask = 0;
        while (reading) {
            int index = composite.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = composite.v(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                type = composite.v(desc, 1);
                mask |= 2;
            } else if (index == 2) {
                data = composite.x(desc, 2, m6.t1_2.a, data);
                mask |= 4;
            } else {
                // Indices above 2 raise i6.j_2 carrying the unknown index.
                throw new i6.j_2(index);
            }
        }
        composite.c(desc);
        return new WSMessageError(mask, id, type, (String) data);
    }

    @Override
    public void d(l6.d_2 encoder, Object value) {
        WSMessageError wsMessageError = (WSMessageError) value;
        m6.h1_2 serialDesc = descriptor;
        l6.b_2 output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        y3.e0_2 elements = (y3.e0_2) output;
        elements.P0(serialDesc, 0, wsMessageError.id);
        elements.P0(serialDesc, 1, wsMessageError.type);
        // id and type are always written. data is left out when it is null and output.i returns
        // false.
        if (output.i(serialDesc) || wsMessageError.data != null) {
            output.j(serialDesc, 2, m6.t1_2.a, wsMessageError.data);
        }
        output.c(serialDesc);
    }
}
