package l6;

import kotlinx.serialization.encoding.Encoder;

/** kotlinx.serialization's Encoder under its obfuscated name. */
public interface d_2 extends Encoder {
}
