package y3;

import kotlin.jvm.functions.Function2;

/**
 * Own code that R8 merged: Compose's LaunchedEffect and HorizontalDivider under an obfuscated
 * name, as the Compose stand-in runs them.
 */
public final class e0_2 {
    private e0_2() {
    }

    /** Compose's LaunchedEffect(key, block), as the Compose stand-in runs it. */
    public static void B(Object key, Function2<?, ?, ?> block, runtime.ComposeContext composer) {
        compose.ComposeFunctions.INSTANCE.launchedEffect(key, block, composer);
    }

    /** Compose's HorizontalDivider(modifier, thickness, color): a thin view in the ComposeView. */
    public static void y(Object modifier, float thickness, long color, Object composer, int changed, int defaults) {
        runtime.ComposeContextImpl composerImpl = (runtime.ComposeContextImpl) composer;
        android.view.View divider = new android.view.View(composerImpl.getContext());
        divider.setMinimumHeight(1);
        composerImpl.emit(divider);
    }
}
