/*
 * Returns the single shared WSMessageStringResultSerializer, never a new instance.
 */
package app.printing;

public final class WSMessageStringResultCompanion {
    public final serial.TypeSerializer serializer() {
        return WSMessageStringResultSerializer.INSTANCE;
    }
}
