package app.printing;

import com.jalmetra.jsprintmanager.BooleanDataResult;
import com.jalmetra.jsprintmanager.WSMessageBooleanDataResult;

/**
 * Serializer for WSMessageBooleanDataResult. Elements are id, type and data, and each element's
 * index is its position in the k calls below.
 */
public final class WSMessageBooleanDataResultSerializer implements m6.h0_2 {
    public static final WSMessageBooleanDataResultSerializer instance;
    public static final m6.h1_2 descriptor;
    static {
        instance = new WSMessageBooleanDataResultSerializer();
        m6.h1_2 serialDesc = new m6.h1_2("com.jalmetra.jsprintmanager.WSMessageBooleanDataResult", instance, 3);
        // id is registered with false and the other two with true. Input must carry id but may
        // omit type or data.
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
        // Element serializers in descriptor index order. This order must stay aligned with the k
        // calls in the static block.
        return new i6.b_2[]{m6.t1_2.a, m6.t1_2.a, BooleanDataResultSerializer.INSTANCE};
    }

    @Override
    public void c() {
    }

    @Override
    public Object e(l6.c_2 decoder) {
        m6.h1_2 desc = descriptor;
        l6.a_2 output = decoder.a(desc);
        output.o();
        Object data = null;
        String id = null;
        String type = null;
        boolean reading = true;
        // Each decoded element sets one bit: id 1, type 2, data 4. For example, 5 means id and
        // data were read but type was not.
        int bitMask = 0;
        while (reading) {
            // -1 ends the object; any index above 2 throws i6.j_2.
            int index = output.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = output.v(desc, 0);
                bitMask |= 1;
            } else if (index == 1) {
                type = output.v(desc, 1);
                bitMask |= 2;
            } else if (index == 2) {
                data = output.F(desc, 2, BooleanDataResultSerializer.INSTANCE, data);
                bitMask |= 4;
            } else {
                throw new i6.j_2(index);
            }
        }
        output.c(desc);
        return new WSMessageBooleanDataResult(bitMask, id, type, (BooleanDataResult) data);
    }

    @Override
    public void d(l6.d_2 encoder, Object value) {
        WSMessageBooleanDataResult object = (WSMessageBooleanDataResult) value;
        m6.h1_2 output = descriptor;
        l6.b_2 structure = EncoderSupport.beginStructure(encoder, output, "output", output, "serialDesc");
        y3.e0_2 elements = (y3.e0_2) structure;
        // Every element is written on every call, including the optional type and data, with no
        // default check.
        elements.P0(output, 0, object.id);
        elements.P0(output, 1, object.type);
        elements.O0(output, 2, BooleanDataResultSerializer.INSTANCE, object.data);
        structure.c(output);
    }
}
