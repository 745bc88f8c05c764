package serial;

import kotlinx.serialization.SerializationException;

/**
 * kotlinx.serialization's UnknownFieldException, with its message, for the Kotlin serializer files:
 * that class is final and internal to Kotlin code.
 */
public class UnknownIndexException extends SerializationException {
    public UnknownIndexException(int index) {
        super("An unknown field for index " + index);
    }
}
