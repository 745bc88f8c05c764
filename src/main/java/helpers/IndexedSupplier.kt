package helpers

import android.bluetooth.BluetoothManager
import app.printing.BluetoothPrinterConnection

/**
 * Own code: lambdas that R8 merged into one class, each chosen by its index and reading what it
 * needs from its owner.
 * - 25: the Bluetooth adapter of a BluetoothPrinterConnection, from its lazily fetched
 *   BluetoothManager; null when the device has no Bluetooth.
 */
class IndexedSupplier(private val index: Int, private val owner: Any) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        25 -> ((owner as BluetoothPrinterConnection).adapterLazy.value as BluetoothManager?)?.adapter
        else -> throw IllegalArgumentException("No supplier with index $index")
    }
}
