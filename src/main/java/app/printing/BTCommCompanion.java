/*
 * Hands callers the shared BTCommSerializer singleton used to encode and decode BTComm.
 */
package app.printing;

import codec.Serializer;

public final class BTCommCompanion {
    public final Serializer serializer() {
        return BTCommSerializer.INSTANCE;
    }
}
