package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Decodes to an empty message when the field is absent.
 */
@Serializable
data class LogEntry(val message: String = "") {

}
