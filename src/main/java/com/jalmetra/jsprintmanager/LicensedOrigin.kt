package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Decodes to an empty origin and version 0 when fields are absent.
 */
@Serializable
data class LicensedOrigin(val origin: String = "", val version: Int = 0) {

}
