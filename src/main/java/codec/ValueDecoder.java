/*
 * Opens a structure from a generated ClassDescriptor. The descriptor is cast up to
 * SerialDescriptor, and the library's result is wrapped by EncoderSupport.composite.
 */
package codec;

import app.printing.EncoderSupport;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx.serialization's Decoder under another name. */
public interface ValueDecoder extends Decoder {
    default StructureDecoder beginStructure(generated.ClassDescriptor descriptor) {
        return EncoderSupport.composite(beginStructure((kotlinx.serialization.descriptors.SerialDescriptor) descriptor));
    }
}
