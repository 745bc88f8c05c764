package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * data holds a StringDataResult; WSMessageStringDataResult holds a StringResult instead.
 */
@Serializable
data class WSMessageStringDataDataResult(val id: String,  val type: String = "message", val data: StringDataResult = StringDataResult())
{
    companion object
    {

    }
}
