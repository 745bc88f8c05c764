package app.printing;

public final class IPPResponseSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared IPPResponseSerializer instance.
        return IPPResponseSerializer.INSTANCE;
    }
}
