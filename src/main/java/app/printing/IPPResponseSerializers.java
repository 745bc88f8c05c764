/*
 * Exposes the shared IPPResponseSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class IPPResponseSerializers {
    public final KSerializer serializer() {
        return IPPResponseSerializer.INSTANCE;
    }
}
