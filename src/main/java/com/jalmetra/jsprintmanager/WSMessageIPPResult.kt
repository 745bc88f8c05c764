package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * data has no default, so decoding fails when the field is missing.
 */
@Serializable
data class WSMessageIPPResult(@JvmField val id: String, @EncodeDefault @JvmField val type: String = "message", @JvmField val data: WSIPPResult)
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, data: WSIPPResult?) : this(id!!, if (seen and 2 != 0) type!! else "message", data!!)

    companion object
    {

    }
}
