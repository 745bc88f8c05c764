package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx.serialization rejects input that lacks site or action.
 * Equality and hash use both fields.
 */
@Serializable
internal class SitesManagerAction(
	val site: String,
	val action: String,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is SitesManagerAction) return false

		if (site != other.site) return false
		if (action != other.action) return false

		return true
	}

	override fun hashCode(): Int {
		var result = site.hashCode()
		result = 31 * result + action.hashCode()
		return result
	}

	override fun toString(): String {
		return "SitesManagerAction(site=$site, action=$action)"
	}
}
