package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Same payload type as WSMessageStringDataResult, but serialized under result, not data.
 */
@Serializable
data class WSMessageStringResult(@JvmField val id: String, @EncodeDefault @JvmField val type: String = "message", @EncodeDefault @JvmField val result: StringResult = StringResult() )
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, result: StringResult?) : this(id!!, if (seen and 2 != 0) type!! else "message", if (seen and 4 != 0) result!! else StringResult())

    companion object
    {

    }
}
