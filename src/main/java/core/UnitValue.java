package core;

import kotlin.Unit;

/** Kotlin's Unit under the name the decompiled code uses. */
public final class UnitValue {
    /** Unit.INSTANCE. */
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
