package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * data defaults to an empty BooleanDataResult, so it is never null.
 */
@Serializable
data class WSMessageBooleanDataResult(@JvmField val id: String,  @EncodeDefault @JvmField val type: String = "message", @EncodeDefault @JvmField val data: BooleanDataResult = BooleanDataResult())
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, id: String?, type: String?, data: BooleanDataResult?) : this(id!!, if (seen and 2 != 0) type!! else "message", if (seen and 4 != 0) data!! else BooleanDataResult())

    companion object
    {

    }
}
