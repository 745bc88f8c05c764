package app.printing;

public final class IPPMessageSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared IPPMessageSerializer instance.
        return IPPMessageSerializer.INSTANCE;
    }
}
