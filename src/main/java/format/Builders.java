package format;

/** Own code that R8 outlined: the end of a data class's toString(). */
public final class Builders {
    private Builders() {
    }

    public static String appendAndBuild(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
