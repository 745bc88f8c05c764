/*
 * Exposes kotlinx.serialization's string serializer as one shared SerializerAlias instance,
 * reached through INSTANCE.
 */
package serialization;

import app.printing.SerializerAlias;

/** kotlinx.serialization's StringSerializer under another name. */
public final class StringCodec extends SerializerAlias {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
