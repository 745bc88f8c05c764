package app.printing;

import kotlinx.serialization.KSerializer;

public final class SitesManagerActionCompanion {
    public final KSerializer serializer() {
        // Returns the one static SitesManagerActionSerializer.INSTANCE on every call.
        return SitesManagerActionSerializer.INSTANCE;
    }
}
