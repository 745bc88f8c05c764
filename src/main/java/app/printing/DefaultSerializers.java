package app.printing;

public final class DefaultSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared BluetoothPrinterSerializer instance.
        return BluetoothPrinterSerializer.INSTANCE;
    }
}
