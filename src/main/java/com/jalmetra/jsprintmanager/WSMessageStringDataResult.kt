package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * data holds a StringResult and defaults to StringResult().
 */
@Serializable
data class WSMessageStringDataResult(val id: String,  val type: String = "message", val data: StringResult = StringResult() )
{
    companion object
    {

    }
}
