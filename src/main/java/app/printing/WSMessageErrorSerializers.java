/*
 * Exposes the shared WSMessageErrorSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class WSMessageErrorSerializers {
    public final KSerializer serializer() {
        return WSMessageErrorSerializer.INSTANCE;
    }
}
