package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Same payload type as WSMessageStringDataResult, but serialized under result, not data.
 */
@Serializable
data class WSMessageStringResult(val id: String, val type: String = "message", val result: StringResult = StringResult() )
{
    companion object
    {

    }
}
