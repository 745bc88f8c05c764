/*
 * Serializable site entry: a URI plus a blocked flag that defaults to true; equals and hashCode
 * use both fields, so sites differing only in the flag are unequal.
 */
package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

@Serializable
class Site(
	val uri: String = "",
	val blocked: Boolean = true
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Site) return false

		if (uri != other.uri) return false
		if (blocked != other.blocked) return false

		return true
	}

	override fun hashCode(): Int {
		var result = uri.hashCode()
		result = 31 * result + (if (blocked) 1 else 0)
		return result
	}

	override fun toString(): String {
		return "Site(uri=$uri, blocked=$blocked)"
	}
}
