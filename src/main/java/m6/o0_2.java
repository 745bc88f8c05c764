package m6;

import app.printing.SerializerAlias;

/** kotlinx.serialization's IntSerializer under its obfuscated name. */
public final class o0_2 extends SerializerAlias {
    public static final o0_2 a = new o0_2();

    private o0_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
