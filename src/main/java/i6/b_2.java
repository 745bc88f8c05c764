package i6;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's KSerializer under its obfuscated name. */
public interface b_2<T> extends KSerializer<T> {
}
