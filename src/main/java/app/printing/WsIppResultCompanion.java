package app.printing;

import kotlinx.serialization.KSerializer;

public final class WsIppResultCompanion {
    public final KSerializer serializer() {
        // Returns the one static WsIppResultSerializer.INSTANCE on every call.
        return WsIppResultSerializer.INSTANCE;
    }
}
