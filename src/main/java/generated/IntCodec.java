/*
 * Holds one shared IntSerializer wrapper for generated code, and the private constructor keeps
 * INSTANCE the only one.
 */
package generated;

import app.printing.SerializerAlias;

/** kotlinx.serialization's IntSerializer under another name. */
public final class IntCodec extends SerializerAlias {
    public static final IntCodec INSTANCE = new IntCodec();

    private IntCodec() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
