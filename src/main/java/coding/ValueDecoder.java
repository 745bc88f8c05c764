/*
 * Opens a structure and wraps the library's CompositeDecoder through EncoderSupport.composite, so
 * callers get a StructDecoder.
 */
package coding;

import app.printing.EncoderSupport;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under another name. */
public interface ValueDecoder extends Decoder {
    default StructDecoder beginStruct(SerialDescriptor descriptor) {
        return EncoderSupport.composite(beginStructure(descriptor));
    }
}
