package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Carries a last flag instead of data; the flag defaults to true.
 */
@Serializable
data class WSMessageLast(@JvmField val id: String, @EncodeDefault @JvmField val type: String = "message", @EncodeDefault @JvmField val last: Boolean = true)
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, last: Boolean) : this(id!!, if (seen and 2 != 0) type!! else "message", if (seen and 4 != 0) last else true)

    companion object
    {

    }
}
