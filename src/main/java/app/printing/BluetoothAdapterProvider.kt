/*
 * Supplies a Bluetooth object on demand. Selector 0 gives the adapter of the activity's lazily
 * held BluetoothManager, or null if there is no manager. Any other selector gives the
 * BluetoothManager system service itself.
 */
package app.printing

import android.bluetooth.BluetoothManager
import com.jalmetra.jsprintmanager.MainActivity

internal class BluetoothAdapterProvider(
    private val activity: MainActivity,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // The lazy value is created on first access here, and the cast lets a null manager
                // through to the safe call.
                val manager = activity.bluetoothManagerLazy.value as BluetoothManager?
                manager?.adapter
            }

            else -> activity.applicationContext.getSystemService(BluetoothManager::class.java)
        }
    }
}
