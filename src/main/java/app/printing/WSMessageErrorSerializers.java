package app.printing;

public final class WSMessageErrorSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared WSMessageErrorSerializer instance.
        return WSMessageErrorSerializer.INSTANCE;
    }
}
