/*
 * Returns the shared WSMessageLastSerializer singleton rather than building one.
 */
package app.printing;

import serialization.Serializer;

public final class WSMessageLastSerializers {

    public final Serializer serializer() {
        return WSMessageLastSerializer.INSTANCE;
    }
}
