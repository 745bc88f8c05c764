package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * type defaults to "error", unlike the sibling classes, which default to "message".
 */
@Serializable
data class WSMessageError(@JvmField val id: String, @EncodeDefault @JvmField val type: String = "error", @JvmField val data: String? = null)
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, data: String?) : this(id!!, if (seen and 2 != 0) type!! else "error", if (seen and 4 != 0) data else null)

    companion object
    {

    }
}
