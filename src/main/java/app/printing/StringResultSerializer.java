package app.printing;

import com.jalmetra.jsprintmanager.StringResult;

/**
 * Serializer for StringResult. Its single element "result" is flagged optional.
 */
public final class StringResultSerializer implements m6.h0_2 {
    public static final StringResultSerializer INSTANCE;
    public static final m6.h1_2 descriptor;

    static {
        StringResultSerializer serializer = new StringResultSerializer();
        INSTANCE = serializer;
        m6.h1_2 serialDesc = new m6.h1_2("com.jalmetra.jsprintmanager.StringResult", serializer, 1);
        serialDesc.k("result", true);
        descriptor = serialDesc;
    }

    @Override
    public k6.g_2 a() {
        return descriptor;
    }

    @Override
    public i6.b_2[] b() {
        return new i6.b_2[]{y3.e0_2.i1(m6.t1_2.a)};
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
        Object result = null;
        // mask is 1 when "result" appeared in the input and 0 when it did not. In the second case
        // result stays null.
        int mask = 0;
        while (reading) {
            int index = composite.i(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                result = composite.x(desc, 0, m6.t1_2.a, result);
                mask |= 1;
            } else {
                // Only index 0 exists; any other index throws.
                throw new i6.j_2(index);
            }
        }
        composite.c(desc);
        return new StringResult(mask, (String) result);
    }

    @Override
    public void d(l6.d_2 encoder, Object value) {
        StringResult stringResult = (StringResult) value;
        m6.h1_2 serialDesc = descriptor;
        l6.b_2 output = EncoderSupport.beginStructure(encoder, serialDesc, "output", serialDesc, "serialDesc");
        // result is written on every call, with no default check.
        output.j(serialDesc, 0, m6.t1_2.a, stringResult.result);
        output.c(serialDesc);
    }
}
