/*
 * Returns the single shared BTDeviceInfoSerializer instead of creating a new serializer.
 */
package app.printing;

public final class BTDeviceInfoCompanion {
    public final serial.TypeSerializer serializer() {
        return BTDeviceInfoSerializer.INSTANCE;
    }
}
