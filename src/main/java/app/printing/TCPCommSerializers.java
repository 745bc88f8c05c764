/*
 * Exposes the shared TCPCommSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class TCPCommSerializers {
    public final KSerializer serializer() {
        return TCPCommSerializer.INSTANCE;
    }
}
