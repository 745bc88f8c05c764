/*
 * Activity result callback that discards every result it receives. The two shared instances differ
 * only in kind, and both switch branches return at once.
 */
package app.printing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback that ignores the result, for either kind.
 */
public final class NoOpResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * The shared instances use 0 and 1. No value of kind changes what the callback does.
     */
    public final int kind;
    public static final NoOpResultCallback modeZero = new NoOpResultCallback(0);
    public static final NoOpResultCallback modeOne = new NoOpResultCallback(1);

    public NoOpResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
