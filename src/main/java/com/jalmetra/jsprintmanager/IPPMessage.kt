package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Credentials default to empty strings. device_uri and ipp_message are required.
 */
@Serializable
data class IPPMessage(val device_uri: String, val ipp_message: IPPBinMessage, val user_name: String = "", val password: String = "") {
}
