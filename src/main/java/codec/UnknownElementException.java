package codec;

import kotlinx.serialization.SerializationException;

/** kotlinx.serialization's UnknownFieldException (a final class) under another name. */
public class UnknownElementException extends SerializationException {
    public UnknownElementException(int index) {
        super("An unknown field for index " + index);
    }
}
