package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Decoding input that has no result field yields a default IPPResponse.
 */
@Serializable
data class WSIPPResult(val result: IPPResponse = IPPResponse(0, null))
{
    companion object
    {

    }
}
