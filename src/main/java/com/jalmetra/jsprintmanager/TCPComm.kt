/*
 * Serializable TCP endpoint settings: a required address plus port, timeout and receive buffer
 * size, which default to 0, 1000 and 1024; the size serializes as receive_buffer_size.
 * NetworkPrinter builds one from its IP or host name and port. Equality, hashing and toString
 * cover all four fields.
 */
package com.jalmetra.jsprintmanager

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class TCPComm(
	@JvmField val address: String,
	@JvmField val port: Int = 0,
	@JvmField val timeout: Int = 1000,
	@JvmField @SerialName("receive_buffer_size") val receiveBufferSize: Int = 1024
) {
	/** The serializer file's constructor: bit n of seen is set when element n was read; an unread
	 * element takes its default. */
	constructor(seen: Int, address: String?, port: Int, timeout: Int, receiveBufferSize: Int) : this(address!!, if (seen and 2 != 0) port else 0, if (seen and 4 != 0) timeout else 1000, if (seen and 8 != 0) receiveBufferSize else 1024)

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TCPComm) return false

		if (address != other.address) return false
		if (port != other.port) return false
		if (timeout != other.timeout) return false
		if (receiveBufferSize != other.receiveBufferSize) return false

		return true
	}

	/**
	 * Fields fold in with factor 31: with defaults and address hash h the result is
	 * ((31h+0)*31+1000)*31+1024, wrapping on Int overflow.
	 */
	override fun hashCode(): Int {
		var result = address.hashCode()
		result = 31 * result + port
		result = 31 * result + timeout
		result = 31 * result + receiveBufferSize
		return result
	}

	override fun toString(): String {
		return "TCPComm(address=$address, port=$port, timeout=$timeout, receiveBufferSize=$receiveBufferSize)"
	}
}
