package codec;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's KSerializer under another name. */
public interface Serializer extends KSerializer<Object> {
}
