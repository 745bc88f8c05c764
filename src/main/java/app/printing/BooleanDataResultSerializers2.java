/*
 * Returns the shared BooleanDataResultSerializer singleton rather than building one.
 */
package app.printing;

import serialization.Serializer;

public final class BooleanDataResultSerializers2 {

    public final Serializer serializer() {
        return BooleanDataResultSerializer.INSTANCE;
    }
}
