/*
 * Exposes the shared StringResultSerializer singleton through serializer().
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class StringResultSerializers {
    public final KSerializer serializer() {
        return StringResultSerializer.INSTANCE;
    }
}
