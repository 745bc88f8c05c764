package app.schema

/** kotlinx.serialization's SerialDescriptor under the name PrintUtils uses. */
typealias Schema = kotlinx.serialization.descriptors.SerialDescriptor
