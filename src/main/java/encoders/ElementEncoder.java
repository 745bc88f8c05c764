package encoders;

import kotlinx.serialization.encoding.CompositeEncoder;

/** kotlinx.serialization's CompositeEncoder under another name. */
public interface ElementEncoder extends CompositeEncoder {
}
