package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * All three fields are required; a missing key fails decoding.
 */
@Serializable
data class ClientAppInfo(@JvmField val version: String, @JvmField val os: String, @JvmField val arch: String) {
    /** The serializer file's constructor: bit n of seen is set when element n was read; an unread
     * element takes its default. */
    constructor(seen: Int, version: String?, os: String?, arch: String?) : this(version!!, os!!, arch!!)

    companion object {
    }
}
