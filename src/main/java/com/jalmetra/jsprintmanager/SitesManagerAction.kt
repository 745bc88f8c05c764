package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so kotlinx.serialization rejects input that lacks site or action.
 * Equality and hash use both fields.
 */
@Serializable
internal class SitesManagerAction(
	@JvmField val site: String,
	@JvmField val action: String,
) {
	/** The serializer file's constructor: bit n of seen is set when element n was read; an unread
	 * element takes its default. */
	constructor(seen: Int, site: String?, action: String?) : this(site!!, action!!)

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
