/*
 * Pairs a PrintSocketHandler with a name from a shared counter, so the first instance is
 * ws_connection_0 and the next is ws_connection_1.
 */
package app.printing;

import java.util.concurrent.atomic.AtomicInteger;

public final class WsConnection {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public final PrintSocketHandler connection;
    public final String name;

    public WsConnection(PrintSocketHandler connection) {
        this.connection = connection;
        this.name = "ws_connection_" + idCounter.getAndIncrement();
    }
}
