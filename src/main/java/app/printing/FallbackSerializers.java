package app.printing;

public final class FallbackSerializers {
    /**
     * Returns the shared StringDataResultSerializer singleton; no new instance is built per call.
     */
    public final i6.b_2 serializer() {
        return StringDataResultSerializer.INSTANCE;
    }
}
