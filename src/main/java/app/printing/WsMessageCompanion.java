package app.printing;

import kotlinx.serialization.KSerializer;

public final class WsMessageCompanion {
    public final KSerializer serializer() {
        // Returns the one static WsMessageSerializer.INSTANCE on every call.
        return WsMessageSerializer.INSTANCE;
    }
}
