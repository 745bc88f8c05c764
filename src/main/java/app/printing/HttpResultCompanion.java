package app.printing;

import kotlinx.serialization.KSerializer;

public final class HttpResultCompanion {
    public final KSerializer serializer() {
        return SiteSerializer.INSTANCE;
    }
}
