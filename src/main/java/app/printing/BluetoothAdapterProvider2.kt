package app.printing

import android.bluetooth.BluetoothManager

// Kind 0 yields the adapter of the lazily fetched manager, any other kind fetches the manager itself.
class BluetoothAdapterProvider2(private val holder: BluetoothDeviceLister, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A null manager gives a null adapter instead of throwing.
                val bluetoothManager = holder.lazyService.value as BluetoothManager?
                bluetoothManager?.adapter
            }
            else -> holder.context.getSystemService(BluetoothManager::class.java)
        }
    }
}
