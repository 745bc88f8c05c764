package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * All three fields are required; a missing key fails decoding.
 */
@Serializable
data class ClientAppInfo(val version: String, val os: String, val arch: String) {
    companion object {
    }
}
