/*
 * Exposes the shared IPPMessageSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class IPPMessageSerializers {
    public final KSerializer serializer() {
        return IPPMessageSerializer.INSTANCE;
    }
}
