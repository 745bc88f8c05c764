package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Equality compares the result lists by content. A null list hashes to 0.
 */
@Serializable
class ResultBTList(
	val result: List<String>? = null,
) {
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
