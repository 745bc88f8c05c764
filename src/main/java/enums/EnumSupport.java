package enums;

/**
 * Own code for the enums that R8 unboxed to ints: the constants of an enum of n constants are
 * 1 to n, and 0 stands for null.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    /** values(): the constants 1 to count. */
    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** hashCode() of a constant. */
    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
