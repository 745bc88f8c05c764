package kotlin.jvm.internal;

import kotlin.reflect.KProperty0;
import kotlin.reflect.KType;

/** Kotlin's Reflection (kotlin.jvm.internal) under its obfuscated name and member names. */
public final class x_2 {
    private x_2() {
    }

    /** typeOf. */
    public static KType e(Class<?> type) {
        return Reflection.typeOf(type);
    }

    /** property0. */
    public static KProperty0 b(PropertyReference0 reference) {
        return Reflection.property0(reference);
    }
}
