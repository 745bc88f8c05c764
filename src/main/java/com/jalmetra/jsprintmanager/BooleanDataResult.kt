package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Decodes to false when data is absent.
 */
@Serializable
data class BooleanDataResult(val data: Boolean = false) {

}
