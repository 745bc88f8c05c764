package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * type defaults to "message"; data stays null when no list is attached.
 */
@Serializable
data class WSMessageBTList(@JvmField val id: String,  @EncodeDefault @JvmField val type: String = "message", @EncodeDefault @JvmField val data: ResultBTList? = null)
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, data: ResultBTList?) : this(id!!, if (seen and 2 != 0) type!! else "message", if (seen and 4 != 0) data else null)

    companion object
    {

    }
}
