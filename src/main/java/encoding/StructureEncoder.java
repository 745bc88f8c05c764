package encoding;

import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder under another name. */
public interface StructureEncoder extends CompositeEncoder {
}
