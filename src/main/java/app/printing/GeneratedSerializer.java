/*
 * Joins kotlinx.serialization's GeneratedSerializer to the project's serializer interfaces.
 * Implementers supply c() and the serializer members, and inherit an empty array of type-parameter
 * serializers.
 */
package app.printing;

import kotlinx.serialization.KSerializer;

/** kotlinx.serialization's GeneratedSerializer, whose typeParametersSerializers() is c() here. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, codec.Serializer, serialization.Serializer, serial.TypeSerializer {
    void c();

    @Override
    default KSerializer<?>[] typeParametersSerializers() {
        return EncoderSupport.NO_SERIALIZERS;
    }
}
