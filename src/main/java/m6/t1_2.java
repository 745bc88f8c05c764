package m6;

import app.printing.SerializerAlias;

/** kotlinx.serialization's StringSerializer under its obfuscated name. */
public final class t1_2 extends SerializerAlias {
    public static final t1_2 a = new t1_2();

    private t1_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
