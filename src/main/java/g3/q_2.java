package g3;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the names the decompiled code uses. */
public final class q_2 {
    private q_2() {
    }

    /** collectionSizeOrDefault. */
    public static int P3(int defaultSize, Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
