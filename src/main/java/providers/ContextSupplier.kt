package providers

import android.bluetooth.BluetoothManager
import android.content.Context

/**
 * Own code: lambdas over a Context that R8 merged into one class, chosen by index.
 * - 2: the BluetoothManager system service (null when the device has none).
 */
class ContextSupplier(private val context: Context, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        2 -> context.getSystemService(BluetoothManager::class.java)
        else -> throw IllegalArgumentException("No supplier with index $index")
    }
}
