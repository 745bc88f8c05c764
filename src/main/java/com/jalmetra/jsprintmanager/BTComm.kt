package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Bluetooth connection settings. Only address is required; the others default to channel 0,
 * timeout 1000 and a 1024 receive buffer.
 */
@Serializable
data class BTComm(val address: String, val channel: Int = 0, val timeout: Int = 1000, val receive_buffer_size: Int = 1024) {
}
