package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * type defaults to "message"; data stays null when no list is attached.
 */
@Serializable
data class WSMessageBTList(val id: String,  val type: String = "message", val data: ResultBTList? = null)
{
    companion object
    {

    }
}
