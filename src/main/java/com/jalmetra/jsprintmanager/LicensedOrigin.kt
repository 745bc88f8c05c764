package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Decodes to an empty origin and version 0 when fields are absent.
 */
@Serializable
data class LicensedOrigin(@JvmField val origin: String = "", @JvmField val version: Int = 0) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, origin: String?, version: Int) : this(if (seen and 1 != 0) origin!! else "", if (seen and 2 != 0) version else 0)


}
