package org.bouncycastle.jcajce.provider.asymmetric;

/** Own code that R8 outlined into this package: one step of a data class's hashCode(). */
public final class a_2 {
    private a_2() {
    }

    public static int e(String value, int partialHash, int factor) {
        return (partialHash + value.hashCode()) * factor;
    }

    /**
     * A Compose layout's content step: the modifier's materializer runs, then the content's two
     * groups start (the caller ends them).
     */
    @SuppressWarnings("unchecked")
    public static void v(int changed, Object materializer, Object updater, Object composer, int firstKey, int secondKey) {
        ((kotlin.jvm.functions.Function3<Object, Object, Object, Object>) materializer).invoke(updater, composer, Integer.valueOf(changed));
        runtime.ComposeContextImpl composerImpl = (runtime.ComposeContextImpl) composer;
        composerImpl.startReplaceableGroup(firstKey);
        composerImpl.startReplaceableGroup(secondKey);
    }
}
