package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * responseData may be null. equals compares it by reference.
 */
@Serializable
data class IPPResponse(val responseCode: Int, val responseData: ByteArray?) {

}
