package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * The payload is under pong rather than data, and defaults to Pong().
 */
@Serializable
data class WSMessagePong(val id: String,  val type: String = "message", val pong: Pong = Pong())
{
    companion object
    {

    }
}
