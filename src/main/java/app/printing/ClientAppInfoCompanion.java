/*
 * Hands callers the shared ClientAppInfoSerializer singleton for ClientAppInfo values.
 */
package app.printing;

import codec.Serializer;

public final class ClientAppInfoCompanion {
    public final Serializer serializer() {
        return ClientAppInfoSerializer.INSTANCE;
    }
}
