/*
 * Returns the shared WSMessageIPPResultSerializer singleton rather than building one.
 */
package app.printing;

import serialization.Serializer;

public final class WSMessageIPPResultSerializers {

    public final Serializer serializer() {
        return WSMessageIPPResultSerializer.INSTANCE;
    }
}
