package app.printing

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import com.jalmetra.jsprintmanager.BTDeviceInfo

/**
 * Own code: the service's Bluetooth holder. It lists the adapter's bonded devices for
 * `bt_devices_list`.
 */
class BluetoothDeviceLister(val context: Context) {
    val lazyService = lazy(BluetoothAdapterProvider2(this, 1))

    val adapter = lazy(BluetoothAdapterProvider2(this, 0))

    /** No adapter, or no permission to read it, gives an empty list. */
    @SuppressLint("MissingPermission")
    fun getBondedBluetoothDevices(): List<BTDeviceInfo> = try {
        (adapter.value as BluetoothAdapter?)?.bondedDevices.orEmpty().map {
            BTDeviceInfo(it.name.orEmpty(), it.address, it.bluetoothClass?.deviceClass ?: 0, false, it.bondState == android.bluetooth.BluetoothDevice.BOND_BONDED, true)
        }
    } catch (e: SecurityException) {
        emptyList()
    }
}
