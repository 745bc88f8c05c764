package com.jalmetra.jsprintmanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bluetooth connection settings. Only address is required; the others default to channel 0,
 * timeout 1000 and a 1024 receive buffer.
 */
@Serializable
data class BTComm(@JvmField val address: String, @JvmField val channel: Int = 0, @JvmField val timeout: Int = 1000, @JvmField @SerialName("receive_buffer_size") val receiveBufferSize: Int = 1024) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, address: String?, channel: Int, timeout: Int, receiveBufferSize: Int) : this(address!!, if (seen and 2 != 0) channel else 0, if (seen and 4 != 0) timeout else 1000, if (seen and 8 != 0) receiveBufferSize else 1024)

}
