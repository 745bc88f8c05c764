package kotlin.jvm.internal;

import kotlin.reflect.KType;

/** Kotlin's Reflection (kotlin.jvm.internal) under its obfuscated name and member names. */
public final class x_2 {
    private x_2() {
    }

    /** typeOf. */
    public static KType e(Class<?> type) {
        return Reflection.typeOf(type);
    }
}
