/*
 * Returns the single shared LicensedOriginSerializer, never a new instance.
 */
package app.printing;

public final class LicensedOriginCompanion {
    public final serial.TypeSerializer serializer() {
        return LicensedOriginSerializer.INSTANCE;
    }
}
