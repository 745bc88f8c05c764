package com.jalmetra.jsprintmanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so input missing any key still decodes.
 */
@Serializable
data class BTDeviceInfo(
    @EncodeDefault @JvmField val name: String = "",
    @EncodeDefault @JvmField val address: String = "",
    @EncodeDefault @JvmField @SerialName("class") val classOfDevice: Int = 0,
    @EncodeDefault @JvmField val connected: Boolean = false,
    @EncodeDefault @JvmField val authenticated: Boolean = false,
    @EncodeDefault @JvmField val remembered: Boolean = false
) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, name: String?, address: String?, classOfDevice: Int, connected: Boolean, authenticated: Boolean, remembered: Boolean) : this(if (seen and 1 != 0) name!! else "", if (seen and 2 != 0) address!! else "", if (seen and 4 != 0) classOfDevice else 0, if (seen and 8 != 0) connected else false, if (seen and 16 != 0) authenticated else false, if (seen and 32 != 0) remembered else false)
}
