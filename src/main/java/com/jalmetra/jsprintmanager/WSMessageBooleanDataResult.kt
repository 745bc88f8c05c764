package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * data defaults to an empty BooleanDataResult, so it is never null.
 */
@Serializable
data class WSMessageBooleanDataResult(val id: String,  val type: String = "message", val data: BooleanDataResult = BooleanDataResult())
{
    companion object
    {

    }
}
