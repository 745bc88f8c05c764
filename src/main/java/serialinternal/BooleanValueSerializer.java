/*
 * Exposes kotlinx.serialization's boolean serializer as one shared SerializerAlias instance, so
 * callers in this package reach it through INSTANCE.
 */
package serialinternal;

import app.printing.SerializerAlias;

/** kotlinx.serialization's BooleanSerializer under another name. */
public final class BooleanValueSerializer extends SerializerAlias {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
