package encoding;

import kotlinx.serialization.encoding.CompositeDecoder;

/** kotlinx.serialization's CompositeDecoder under another name. */
public interface StructureDecoder extends CompositeDecoder {
}
