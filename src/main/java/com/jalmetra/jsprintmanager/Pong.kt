package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Serializable reply. pong is null when the field is absent.
 */
@Serializable
data class Pong(
	val pong: String? = null
)
