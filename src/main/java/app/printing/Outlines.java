/*
 * Gives Java callers a static entry point that passes its arguments unchanged to
 * EncoderSupport.beginStructure, so the same null checks and wrapping apply.
 */
package app.printing;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/** An outlined call that the serializer files share: EncoderSupport.beginStructure. */
public final class Outlines {
    /**
     * The private constructor means no instance can be made, because the class holds only static
     * methods.
     */
    private Outlines() {
    }

    public static EncoderSupport.StructureEncoderAdapter beginStructure(Encoder encoder, SerialDescriptor descriptor, String outputName, SerialDescriptor serialDesc, String serialDescName) {
        return EncoderSupport.beginStructure(encoder, descriptor, outputName, serialDesc, serialDescName);
    }
}
