package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * equals and hashCode compare data by reference, not content.
 */
@Serializable
data class IPPBinMessage(@JvmField val type: String, @JvmField val data: ByteArray) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, type: String?, data: ByteArray?) : this(type!!, data!!)

}
