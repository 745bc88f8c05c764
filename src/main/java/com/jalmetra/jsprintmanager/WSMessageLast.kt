package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Carries a last flag instead of data; the flag defaults to true.
 */
@Serializable
data class WSMessageLast(val id: String, val type: String = "message", val last: Boolean = true)
{
    companion object
    {

    }
}
