/*
 * Shared insertion-ordered set of WsConnection objects; single calls are synchronized, while
 * iterating needs locking on the set.
 */
package app.printing;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ConnectionRegistry {
    public static final Set<WsConnection> connections = Collections.synchronizedSet(new LinkedHashSet());
}
