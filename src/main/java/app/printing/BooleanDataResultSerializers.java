/*
 * Exposes the shared WSMessageBooleanDataResultSerializer instance through serializer(), so
 * callers need no static field reference.
 */
package app.printing;

import kotlinx.serialization.KSerializer;

public final class BooleanDataResultSerializers {
    public final KSerializer serializer() {
        return WSMessageBooleanDataResultSerializer.instance;
    }
}
