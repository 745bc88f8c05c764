package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * data is nullable and defaults to null, so it may be absent from the input.
 */
@Serializable
data class WSMessage(val id: String, val type: String, val data: String? = null)
{
    companion object
    {

    }
}
