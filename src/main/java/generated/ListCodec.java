package generated;

import app.printing.SerializerAlias;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

/** kotlinx.serialization's ArrayListSerializer under another name. */
public final class ListCodec extends SerializerAlias {
    /** The mask argument is the default-argument mask of the generated code: unused. */
    public ListCodec(KSerializer<?> elementSerializer, int mask) {
        super(new ArrayListSerializer<>(elementSerializer));
    }
}
