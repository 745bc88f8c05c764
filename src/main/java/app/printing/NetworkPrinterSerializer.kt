package app.printing

import com.jalmetra.jsprintmanager.NetworkPrinter

object NetworkPrinterSerializer : m6.h0_2<Any?> {
	override val descriptor: m6.h1_2

	override fun a(): k6.g_2 = descriptor

	override fun c() {}

	/**
	 * Child serializers by element index: 0 and 1 share one, 2 has its own, and 3 is for onError.
	 */
	override fun b(): Array<i6.b_2<*>?> {
		val result: Array<i6.b_2<*>?> = arrayOfNulls<i6.b_2<*>>(4)
		result[1] = m6.t1_2.a
		result[0] = m6.t1_2.a
		result[2] = m6.o0_2.a
		result[3] = y3.e0_2.i1(i6.e_2(r3.k_2::class, arrayOf<Annotation>()))
		return result
	}

	override fun d(encoder: l6.d_2, value: Any?) {
		val printer: NetworkPrinter = value as NetworkPrinter
		val desc = NetworkPrinterSerializer.descriptor
		val output: l6.b_2 = EncoderSupport.openOutput(encoder, desc, "output", desc, "serialDesc")
		val helper: y3.e0_2 = output as y3.e0_2

		helper.P0(desc, 0, printer.ip)

		helper.P0(desc, 1, printer.dns)

		val encodePort = output.i(desc)

		val port: Int = printer.port
		// A port of 0 is written only when output.i returns true, and any other port is always
		// written.
		if (encodePort || port != 0) {
			helper.N0(2, port, desc)
		}


		val encodeOnError = output.i(desc)

		// A null onError is written only when output.i returns true.
		if (encodeOnError || printer.onError != null) {
			output.j(
				desc,
				3,
				i6.e_2(r3.k_2::class, arrayOf<Annotation>()),
				printer.onError
			)
		}

		output.c(desc)
	}

	override fun e(decoder: l6.c_2): Any? {
		val desc = NetworkPrinterSerializer.descriptor
		val helper: l6.a_2 = decoder.a(desc)
		helper.o()
		var onError: Any? = null
		var flag = true
		var ip: String? = null
		var dns: String? = null
		// Each decoded element sets one bit: ip 1, dns 2, port 4, onError 8. For example, ip and
		// port give 5, and the constructor receives this mask.
		var seen = 0
		var port = 0
		while (flag) {
			val index: Int = helper.i(desc)
			// An index of -1 ends the loop, and any index outside 0 to 3 throws.
			when (index) {
				-1 -> {
					flag = false
				}
				0 -> {
					ip = helper.v(desc, 0)
					seen = seen or 1
				}
				1 -> {
					dns = helper.v(desc, 1)
					seen = seen or 2
				}
				2 -> {
					port = helper.m(desc, 2)
					seen = seen or 4
				}
				3 -> {
					onError = helper.x(
						desc,
						3,
						i6.e_2(r3.k_2::class, arrayOf<Annotation>()),
						onError
					)
					seen = seen or 8
				}
				else -> throw i6.j_2(index)
			}
		}
		helper.c(desc)
		return NetworkPrinter(
			seen,
			ip,
			dns,
			port,
			onError as r3.k_2?
		)
	}

	init {
		// The element order here fixes indices 0 to 3, which d and e must use the same way.
		descriptor = m6.h1_2("com.jalmetra.jsprintmanager.NetworkPrinter", this, 4).apply {
			k("ip", false)
			k("dns", false)
			k("port", true)
			k("onError", true)
		}
	}
}
