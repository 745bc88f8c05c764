package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * type defaults to "error", unlike the sibling classes, which default to "message".
 */
@Serializable
data class WSMessageError(val id: String, val type: String = "error", val data: String? = null)
{
    companion object
    {

    }
}
