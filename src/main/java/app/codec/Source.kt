package app.codec

/** kotlinx.serialization's Encoder under the name PrintUtils uses. */
typealias Source = kotlinx.serialization.encoding.Encoder
