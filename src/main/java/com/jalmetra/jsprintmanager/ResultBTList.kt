package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Equality compares the result lists by content. A null list hashes to 0.
 */
@Serializable
class ResultBTList(
	@JvmField val result: List<BTDeviceInfo>? = null,
) {
	/** The serializer file's constructor: bit n of seen is set when element n was read; an unread
	 * element takes its default. */
	constructor(seen: Int, result: List<BTDeviceInfo>?) : this(if (seen and 1 != 0) result else null)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ResultBTList) return false

		if (result != other.result) return false

		return true
	}

	override fun hashCode(): Int {
		return result?.hashCode() ?: 0
	}

	override fun toString(): String {
		return "ResultBTList(result=$result)"
	}
}
