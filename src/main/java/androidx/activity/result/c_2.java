package androidx.activity.result;

/** AndroidX Activity's ActivityResultCallback under an obfuscated name: a is onActivityResult. */
public interface c_2<O> extends ActivityResultCallback<O> {
    void a(Object result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
