package app.printing;

import io.ktor.utils.io.core.internal.NumbersKt;

/**
 * Ktor's failLongToIntConversion (io.ktor.utils.io.core.internal). Kotlin code may not call it, as
 * it is internal to ktor-io; Java may, so this hands the call on to it.
 */
public final class KtorNumbers {
    private KtorNumbers() {
    }

    /** Throws ktor's IllegalArgumentException: the value does not fit into an Int. */
    public static Void failLongToIntConversion(long value, String name) {
        return NumbersKt.failLongToIntConversion(value, name);
    }
}
