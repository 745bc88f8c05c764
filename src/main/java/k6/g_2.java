package k6;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization's SerialDescriptor under its obfuscated name. */
public interface g_2 extends SerialDescriptor {
}
