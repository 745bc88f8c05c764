package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Decodes to an empty message when the field is absent.
 */
@Serializable
data class LogEntry(@JvmField val message: String = "") {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, message: String?) : this(if (seen and 1 != 0) message!! else "")


}
