package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Decoding input that has no result field yields a default IPPResponse.
 */
@Serializable
data class WSIPPResult(@EncodeDefault @JvmField val result: IPPResponse = IPPResponse(0, null))
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, result: IPPResponse?) : this(if (seen and 1 != 0) result!! else IPPResponse(0, null))

    companion object
    {

    }
}
