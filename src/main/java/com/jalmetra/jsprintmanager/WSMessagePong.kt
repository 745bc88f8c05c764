package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * The payload is under pong rather than data, and defaults to Pong().
 */
@Serializable
data class WSMessagePong(@JvmField val id: String,  @EncodeDefault @JvmField val type: String = "message", @EncodeDefault @JvmField val pong: Pong = Pong())
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, pong: Pong?) : this(id!!, if (seen and 2 != 0) type!! else "message", if (seen and 4 != 0) pong!! else Pong())

    companion object
    {

    }
}
