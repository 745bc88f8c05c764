package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * equals and hashCode compare data by reference, not content.
 */
@Serializable
data class IPPBinMessage(val type: String, val data: ByteArray) {
}
