/*
 * Removes the entry at index from the shared list right away, then saves the shortened list in a
 * coroutine launched on coroutineScope.
 */
package app.printing

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveDeviceJob(
    private val device: MutableList<*>,
    private val index: Int,
    private val coroutineScope: CoroutineScope,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // With a standard list, an out-of-range index throws here, before any save starts.
        device.removeAt(index)
        coroutineScope.launch {
            DeviceListSaveJob(context, device)
        }
    }
}
