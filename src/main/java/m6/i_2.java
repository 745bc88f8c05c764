package m6;

import app.printing.SerializerAlias;

/** kotlinx.serialization's ByteArraySerializer under its obfuscated name. */
public final class i_2 extends SerializerAlias {
    public static final i_2 c = new i_2();

    private i_2() {
        super(kotlinx.serialization.internal.ByteArraySerializer.INSTANCE);
    }
}
