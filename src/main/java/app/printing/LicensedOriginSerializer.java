/*
 * Converts LicensedOrigin values to and from a structured format with two elements: origin, a
 * string at index 0, and version, an int at index 1. serialize writes each element only when the
 * format requests defaults or the value differs from its default. deserialize records which
 * elements arrived in a bit mask that goes to the LicensedOrigin constructor with the values.
 */
package app.printing;

import com.jalmetra.jsprintmanager.LicensedOrigin;

public final class LicensedOriginSerializer implements generated.ClassSerializer {
    public static final LicensedOriginSerializer INSTANCE;
    public static final generated.ClassDescriptor descriptor;

    static {
        // INSTANCE is assigned first because the descriptor is built around the serializer.
        LicensedOriginSerializer serializer = new LicensedOriginSerializer();
        INSTANCE = serializer;
        generated.ClassDescriptor classDescriptor = new generated.ClassDescriptor("com.jalmetra.jsprintmanager.LicensedOrigin", serializer, 2);
        classDescriptor.addElement("origin", true);
        classDescriptor.addElement("version", true);
        descriptor = classDescriptor;
    }

    @Override
    public final descriptors.TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final serial.TypeSerializer[] childSerializers() {
        // Order must match the element indices: the string codec for origin, then the int codec
        // for version.
        return new serial.TypeSerializer[]{generated.StringCodec.INSTANCE, generated.IntCodec.INSTANCE};
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void serialize(codec.ValueEncoder encoder, Object value) {
        LicensedOrigin licensedOrigin = (LicensedOrigin) value;
        androidx.navigation.compose.l_2.S(encoder, "encoder");
        androidx.navigation.compose.l_2.S(licensedOrigin, "value");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureEncoder output = EncoderSupport.beginEncoding(encoder, desc, "output", desc, "serialDesc");
        // Default values are skipped unless the format asks for them
        if (output.shouldEncodeDefault(desc) || !androidx.navigation.compose.l_2.A(licensedOrigin.origin, "")) {
            ((encoders.BaseEncoder) output).encodeStringElement(desc, 0, licensedOrigin.origin);
        }
        // version is skipped when it is 0 and defaults are not requested; decoding such input
        // leaves it at 0 with mask bit 2 clear.
        if (output.shouldEncodeDefault(desc) || licensedOrigin.version != 0) {
            ((encoders.BaseEncoder) output).encodeIntElement(1, licensedOrigin.version, desc);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(codec.ValueDecoder decoder) {
        androidx.navigation.compose.l_2.S(decoder, "decoder");
        generated.ClassDescriptor desc = descriptor;
        codec.StructureDecoder input = decoder.beginStructure(desc);
        // Its result is ignored, so elements are always read through the index loop.
        input.decodeSequentially();
        boolean reading = true;
        // Missing elements keep these starting values: 0 for version and null for origin.
        int version = 0;
        // Bit per element that was read
        int seenMask = 0;
        String origin = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // The nested tests dispatch on the index: -1 ends the loop, 0 reads origin and 1 reads
            // version.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        version = input.decodeIntElement(desc, 1);
                        seenMask |= 2;
                    } else {
                        // Any other index aborts decoding with UnknownIndexException.
                        throw new serial.UnknownIndexException(index);
                    }
                } else {
                    origin = input.decodeStringElement(desc, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        input.endStructure(desc);
        return new LicensedOrigin(seenMask, origin, version);
    }
}
