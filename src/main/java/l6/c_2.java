package l6;

import app.printing.EncoderSupport;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under its obfuscated name. */
public interface c_2 extends Decoder {
    /** beginStructure. */
    default a_2 a(m6.h1_2 descriptor) {
        return EncoderSupport.composite(beginStructure(descriptor));
    }
}
