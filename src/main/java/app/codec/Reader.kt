package app.codec

/** kotlinx.serialization's CompositeEncoder (what Encoder.beginStructure gives) under the name PrintUtils uses. */
typealias Reader = kotlinx.serialization.encoding.CompositeEncoder
