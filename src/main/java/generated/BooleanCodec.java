/*
 * Holds one shared BooleanSerializer wrapper for generated code, and the private constructor keeps
 * INSTANCE the only one.
 */
package generated;

import app.printing.SerializerAlias;

/** kotlinx.serialization's BooleanSerializer under another name. */
public final class BooleanCodec extends SerializerAlias {
    public static final BooleanCodec INSTANCE = new BooleanCodec();

    private BooleanCodec() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
