package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * responseData may be null. equals compares it by reference.
 */
@Serializable
data class IPPResponse(@JvmField val responseCode: Int, @JvmField val responseData: ByteArray?) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, responseCode: Int, responseData: ByteArray?) : this(responseCode, responseData)


}
