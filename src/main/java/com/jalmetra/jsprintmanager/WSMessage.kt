package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * data is nullable and defaults to null, so it may be absent from the input.
 */
@Serializable
data class WSMessage(@JvmField val id: String, @JvmField val type: String, @JvmField val data: String? = null)
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, data: String?) : this(id!!, type!!, if (seen and 4 != 0) data else null)

    companion object
    {

    }
}
