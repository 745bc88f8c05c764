package functions;

import kotlin.jvm.functions.Function2;

/** Kotlin's Function2, as a compiled suspend lambda implements it. */
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
