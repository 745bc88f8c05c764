package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Serializable wrapper. data is null when the field is absent.
 */
@Serializable
data class StringDataResult(
	val data: String? = null
)
