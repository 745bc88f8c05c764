package app.printing;

import kotlinx.serialization.KSerializer;

public final class WsMessageBtListCompanion {
    public final KSerializer serializer() {
        // Returns the one static WsMessageBtListSerializer.INSTANCE on every call.
        return WsMessageBtListSerializer.INSTANCE;
    }
}
