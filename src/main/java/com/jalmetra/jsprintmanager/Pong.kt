package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Serializable reply. pong is null when the field is absent.
 */
@Serializable
data class Pong(
	@EncodeDefault @JvmField val pong: String? = null
) {
	/** The serializer file's constructor: bit n of seen is set when element n was read; an unread
	 * element takes its default. */
	constructor(seen: Int, pong: String?) : this(if (seen and 1 != 0) pong else null)
}
