package encoding;

import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Encoder under another name. */
public interface ValueEncoder extends Encoder {
}
