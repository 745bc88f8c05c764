package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable with null defaults, so either may be absent.
 */
@Serializable
data class WSMessageUrl(val url: String? = null, val authorization: String? = null)
{
    companion object
    {

    }
}
