package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable with null defaults, so either may be absent.
 */
@Serializable
data class WSMessageUrl(@EncodeDefault @JvmField val url: String? = null, @EncodeDefault @JvmField val authorization: String? = null)
{
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, url: String?, authorization: String?) : this(if (seen and 1 != 0) url else null, if (seen and 2 != 0) authorization else null)

    companion object
    {

    }
}
