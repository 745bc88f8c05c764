package app.printing;

public final class StringResultSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared StringResultSerializer instance.
        return StringResultSerializer.INSTANCE;
    }
}
