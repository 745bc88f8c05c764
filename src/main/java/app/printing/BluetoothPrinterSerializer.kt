package app.printing

import com.jalmetra.jsprintmanager.BluetoothPrinter

public object BluetoothPrinterSerializer : m6.h0_2<BluetoothPrinter> {
    override val descriptor: m6.h1_2

    init {
        // The three fields have indices 0 to 2, and encode and decode must use this same order.
        val serialDescriptor = m6.h1_2("com.jalmetra.jsprintmanager.BluetoothPrinter", this, 3)
        serialDescriptor.k("address", false)
        // address is required, while channel and onError are optional.
        serialDescriptor.k("channel", true)
        serialDescriptor.k("onError", true)
        descriptor = serialDescriptor
    }

    override fun a(): k6.g_2 {
        return descriptor
    }

    override fun b(): Array<i6.b_2<*>> {
        return arrayOf<i6.b_2<*>>(m6.t1_2.a, m6.o0_2.a, y3.e0_2.i1(i6.e_2(Function1::class, arrayOf<Annotation>())))
    }

    override fun c() {}

    override fun d(encoder: l6.d_2, `value`: BluetoothPrinter) {
        val serialDesc = descriptor
        val output = beginOutput(encoder, serialDesc, "output", serialDesc, "serialDesc")
        val outputImpl = output as y3.e0_2
        outputImpl.P0(serialDesc, 0, value.address)
        val encodeDefaults = output.i(serialDesc)
        val channel = value.channel
        // A channel of 0 is omitted unless the encoder asks for defaults.
        if (encodeDefaults || channel != 0) {
            outputImpl.N0(1, channel, serialDesc)
        }
        // Likewise, a null onError is omitted unless the encoder asks for defaults.
        if (output.i(serialDesc) || value.onError != null) {
            output.j(serialDesc, 2, i6.e_2(Function1::class, arrayOf<Annotation>()), value.onError)
        }
        output.c(serialDesc)
    }

    override fun e(decoder: l6.c_2): BluetoothPrinter {
        val serialDesc = descriptor
        val input = decoder.a(serialDesc)
        input.o()
        var address: String? = null
        var reading = true
        var onError: Any? = null
        var channel = 0
        // Each field read sets one bit, so address gives 1, channel 2 and onError 4; a missing
        // channel leaves bit 2 clear and channel 0.
        var seenFields = 0
        while (reading) {
            val index = input.i(serialDesc)
            // -1 ends the object, and any index outside 0 to 2 throws.
            if (index == -1) {
                reading = false
            } else if (index == 0) {
                address = input.v(serialDesc, 0)
                seenFields = seenFields or 0b1
            } else if (index == 1) {
                channel = input.m(serialDesc, 1)
                seenFields = seenFields or 0b10
            } else if (index != 2) {
                throw i6.j_2(index)
            } else {
                onError = input.x(serialDesc, 2, i6.e_2(Function1::class, arrayOf<Annotation>()), onError)
                seenFields = seenFields or 0b100
            }
        }
        input.c(serialDesc)
        return BluetoothPrinter(seenFields, address, channel, onError as Function1<*, *>?)
    }
}
