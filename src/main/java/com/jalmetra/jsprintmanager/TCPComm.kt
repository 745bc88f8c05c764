package com.jalmetra.jsprintmanager

import kotlinx.serialization.Serializable

/**
 * Defaults are port 0, timeout 1000 and receive_buffer_size 1024. Equality compares all four
 * fields.
 */
@Serializable
internal class TCPComm(
	val address: String,
	val port: Int = 0,
	val timeout: Int = 1000,
	val receive_buffer_size: Int = 1024
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TCPComm) return false

		if (address != other.address) return false
		if (port != other.port) return false
		if (timeout != other.timeout) return false
		if (receive_buffer_size != other.receive_buffer_size) return false

		return true
	}

	/**
	 * Fields are combined with the multiplier 31 in declaration order, matching the fields used by
	 * equals.
	 */
	override fun hashCode(): Int {
		var result = address.hashCode()
		result = 31 * result + port
		result = 31 * result + timeout
		result = 31 * result + receive_buffer_size
		return result
	}

	override fun toString(): String {
		return "TCPComm(address=$address, port=$port, timeout=$timeout, receive_buffer_size=$receive_buffer_size)"
	}
}
