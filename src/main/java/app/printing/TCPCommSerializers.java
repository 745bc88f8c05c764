package app.printing;

public final class TCPCommSerializers {
    public final i6.b_2 serializer() {
        // Hands out the one shared TCPCommSerializer instance.
        return TCPCommSerializer.INSTANCE;
    }
}
