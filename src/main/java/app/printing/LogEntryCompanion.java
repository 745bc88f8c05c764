package app.printing;

import kotlinx.serialization.KSerializer;

public final class LogEntryCompanion {
    /**
     * Returns the one static LogEntrySerializer.INSTANCE on every call.
     */
    public final KSerializer serializer() {
        return LogEntrySerializer.INSTANCE;
    }
}
