/*
 * Exposes kotlinx.serialization's string serializer as one shared SerializerAlias instance, so
 * callers in this package reach it through INSTANCE.
 */
package serialinternal;

import app.printing.SerializerAlias;

/** kotlinx.serialization's StringSerializer under another name. */
public final class StringValueSerializer extends SerializerAlias {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
