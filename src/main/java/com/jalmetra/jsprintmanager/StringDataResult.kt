package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Serializable wrapper. data is null when the field is absent.
 */
@Serializable
data class StringDataResult(
	@EncodeDefault @JvmField val data: String? = null
) {
	/** The serializer file's constructor: bit n of seen is set when element n was read; an unread
	 * element takes its default. */
	constructor(seen: Int, data: String?) : this(if (seen and 1 != 0) data else null)
}
