package com.jalmetra.jsprintmanager

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Decodes to false when data is absent.
 */
@Serializable
data class BooleanDataResult(@EncodeDefault @JvmField val data: Boolean = false) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, data: Boolean) : this(if (seen and 1 != 0) data else false)


}
