package app.printing;

/**
 * Base class for results that carry raw binary data.
 */
public abstract class BinaryResult {
    /**
     * Every new instance starts at version 1 with a null buffer.
     */
    public int version = 1;

    public byte[] buffer;

    public BinaryResult() {
    }
}
