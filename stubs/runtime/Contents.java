// Part of the Compose stand-in (stubs/runtime/Runtime.kt): invokes a content lambda by the arity
// its caller gives it. A Kotlin cast to a function type checks the object's first function
// interface only, and a composable lambda implements several arities, so the casts are made here,
// plainly.
package runtime;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class Contents {
    private Contents() {
    }

    /** content(composer, changed), if content takes those. */
    @SuppressWarnings("unchecked")
    public static Object invoke2(Object content, Object composer, int changed) {
        if (!(content instanceof Function2)) return null;
        return ((Function2<Object, Object, Object>) content).invoke(composer, changed);
    }

    /** content(scope, composer, changed), if content takes those. */
    @SuppressWarnings("unchecked")
    public static Object invoke3(Object content, Object scope, Object composer, int changed) {
        if (!(content instanceof Function3)) return null;
        return ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, changed);
    }

    /** content(first, second, composer, changed), if content takes those. */
    @SuppressWarnings("unchecked")
    public static Object invoke4(Object content, Object first, Object second, Object composer, int changed) {
        if (!(content instanceof Function4)) return null;
        return ((Function4<Object, Object, Object, Object, Object>) content).invoke(first, second, composer, changed);
    }

    /** content(p1, p2), with the arguments as given. */
    @SuppressWarnings("unchecked")
    public static Object call2(Object content, Object p1, Object p2) {
        return ((Function2<Object, Object, Object>) content).invoke(p1, p2);
    }

    /** content(p1, p2, p3), with the arguments as given. */
    @SuppressWarnings("unchecked")
    public static Object call3(Object content, Object p1, Object p2, Object p3) {
        return ((Function3<Object, Object, Object, Object>) content).invoke(p1, p2, p3);
    }

    /** content(p1, p2, p3, p4), with the arguments as given. */
    @SuppressWarnings("unchecked")
    public static Object call4(Object content, Object p1, Object p2, Object p3, Object p4) {
        return ((Function4<Object, Object, Object, Object, Object>) content).invoke(p1, p2, p3, p4);
    }
}
