package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * data has no default, so decoding fails when the field is missing.
 */
@Serializable
data class WSMessageIPPResult(val id: String, val type: String = "message", val data: WSIPPResult)
{
    companion object
    {

    }
}
