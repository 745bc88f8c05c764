/*
 * Returns the single shared ResultBTListSerializer, never a new instance.
 */
package app.printing;

public final class ResultBTListCompanion {
    public final serial.TypeSerializer serializer() {
        return ResultBTListSerializer.INSTANCE;
    }
}
