package com.jalmetra.jsprintmanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Credentials default to empty strings. device_uri and ipp_message are required.
 */
@Serializable
data class IPPMessage(@JvmField @SerialName("device_uri") val deviceUri: String, @JvmField @SerialName("ipp_message") val ippMessage: IPPBinMessage, @JvmField @SerialName("user_name") val userName: String = "", @JvmField val password: String = "") {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, deviceUri: String?, ippMessage: IPPBinMessage?, userName: String?, password: String?) : this(deviceUri!!, ippMessage!!, if (seen and 4 != 0) userName!! else "", if (seen and 8 != 0) password!! else "")

}
