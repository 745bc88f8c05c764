package app.printing;

public final class BooleanDataResultSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared WSMessageBooleanDataResultSerializer instance.
        return WSMessageBooleanDataResultSerializer.instance;
    }
}
