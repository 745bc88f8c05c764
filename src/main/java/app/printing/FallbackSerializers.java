/*
 * Exposes the shared StringDataResultSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class FallbackSerializers {
    public final KSerializer serializer() {
        return StringDataResultSerializer.INSTANCE;
    }
}
