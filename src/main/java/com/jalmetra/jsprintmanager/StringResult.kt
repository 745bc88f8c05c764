package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper. result is null when the field is absent.
 */
@Serializable
data class StringResult(
	val result: String? = null
)
