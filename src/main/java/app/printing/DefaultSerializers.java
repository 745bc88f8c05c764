/*
 * Exposes the shared BluetoothPrinterSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class DefaultSerializers {
    public final KSerializer serializer() {
        return BluetoothPrinterSerializer.INSTANCE;
    }
}
