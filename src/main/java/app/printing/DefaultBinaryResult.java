package app.printing;

/**
 * Concrete {@link BinaryResult} with no additional state.
 */
public final class DefaultBinaryResult extends BinaryResult {
    /**
     * Adds nothing: version stays 1 and buffer null, as BinaryResult sets them.
     */
    public DefaultBinaryResult() {
    }
}
