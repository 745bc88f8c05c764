package app.printing;

import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin Function1 to java.util.function.Predicate. Both kind values make the same call.
 */
public final class FunctionPredicate implements Predicate {

    public final int kind;

    public FunctionPredicate(int kind, WSMessageMatcher function) {
        this.kind = kind;
        this.function = function;
    }

    public final Function1 function;

    @Override
    public final boolean test(Object obj) {
        // The result is cast to Boolean. A null return throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            }
            default: {
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                return ((Boolean) this.function.invoke(obj)).booleanValue();
            }
        }
    }
}
