package app.printing;

import kotlinx.serialization.KSerializer;

public final class IppBinMessageCompanion {
    public final KSerializer serializer() {
        // Returns the one static IppBinMessageSerializer.INSTANCE on every call.
        return IppBinMessageSerializer.INSTANCE;
    }
}
