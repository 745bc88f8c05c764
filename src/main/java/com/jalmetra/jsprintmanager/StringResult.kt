package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Serializable wrapper. result is null when the field is absent.
 */
@Serializable
data class StringResult(
	@EncodeDefault @JvmField val result: String? = null
) {
	/** The serializer file's constructor: bit n of seen is set when element n was read; an unread
	 * element takes its default. */
	constructor(seen: Int, result: String?) : this(if (seen and 1 != 0) result else null)
}
