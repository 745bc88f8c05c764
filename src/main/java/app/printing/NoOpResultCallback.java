package app.printing;

/**
 * Result callback that casts the result and then ignores it, for either kind.
 */
public final class NoOpResultCallback implements androidx.activity.result.c_2<androidx.activity.result.b_2> {
    public final int kind;
    public static final NoOpResultCallback modeZero = new NoOpResultCallback(0);
    public static final NoOpResultCallback modeOne = new NoOpResultCallback(1);

    public NoOpResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void a(Object obj) {
        // Any kind other than 0 falls to default, which does exactly what case 0 does.
        switch (this.kind) {
            case 0:
                androidx.activity.result.b_2 result = (androidx.activity.result.b_2) obj;
                return;
            default:
                androidx.activity.result.b_2 result2 = (androidx.activity.result.b_2) obj;
                return;
        }
    }
}
