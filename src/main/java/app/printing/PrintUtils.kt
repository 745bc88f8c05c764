/*
 * Holds small standalone helpers with no shared state. They map integer codes to enum-like names,
 * build strings on a StringBuilder and return its text, and run guards that throw
 * NullPointerException or ClassCastException. Several helpers append to a StringBuilder the caller
 * passes in, so they change that builder.
 */
package app.printing

import app.errors.NothingValue
import app.io.Handle
import app.runtime.Anchor
import app.runtime.Host
import app.runtime.Slot
import app.runtime.Tracker
import app.ui.Element
import io.ktor.client.request.HttpRequestBuilder
import app.printing.KtorNumbers.failLongToIntConversion
import java.io.IOException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference0Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty0
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

/**
 * Codes 1 to 17 map to token names. Any other code, including 0, throws NullPointerException
 * instead of returning a fallback.
 */
fun tokenName(type: Int): String = when (type) {
    1 -> "START"
    2 -> "END"
    3 -> "COMMA"
    4 -> "EQUALS"
    5 -> "COLON"
    6 -> "OPEN_CURLY"
    7 -> "CLOSE_CURLY"
    8 -> "OPEN_SQUARE"
    9 -> "CLOSE_SQUARE"
    10 -> "VALUE"
    11 -> "NEWLINE"
    12 -> "UNQUOTED_TEXT"
    13 -> "IGNORED_WHITESPACE"
    14 -> "SUBSTITUTION"
    15 -> "PROBLEM"
    16 -> "COMMENT"
    17 -> "PLUS_EQUALS"
    else -> throw NullPointerException()
}

/**
 * Unlike tokenName, an unknown code returns the literal text null instead of throwing. For
 * example, 2 gives BLUETOOTH_BIDI_COMM and 0 gives null.
 */
fun connectionTypeName(type: Int): String = when (type) {
    1 -> "BLUETOOTH_PRINT"
    2 -> "BLUETOOTH_BIDI_COMM"
    3 -> "IPP_MESSAGE"
    4 -> "TCP_BIDI_COMM"
    else -> "null"
}

/**
 * Accepts codes 1 to 5; any other value returns the text null.
 */
fun measurePhaseName(phase: Int): String = when (phase) {
    1 -> "Measuring"
    2 -> "LookaheadMeasuring"
    3 -> "LayingOut"
    4 -> "LookaheadLayingOut"
    5 -> "Idle"
    else -> "null"
}

/**
 * Accepts codes 1 to 3; any other value returns the text null.
 */
fun placementName(placement: Int): String = when (placement) {
    1 -> "InMeasureBlock"
    2 -> "InLayoutBlock"
    3 -> "NotUsed"
    else -> "null"
}

inline fun isNestedType(input: Int): Boolean = input == 6 || input == 4

/**
 * Example: 1.0f has hashCode 1065353216; with seed 1 and multiplier 31, the product 1065353217 ×
 * 31 goes past Int.MAX_VALUE and wraps without an error.
 */
inline fun combineHash(base: Float, seed: Int, multiplier: Int): Int {
    return (base.hashCode() + seed) * multiplier
}

inline fun buildRequest(block: HttpRequestBuilder.() -> Unit): HttpRequestBuilder =
    HttpRequestBuilder().apply(block)

/**
 * appendIoMessage and appendErrorMessage append the exception message to sb, with null written as
 * the text null. They change sb and return its whole contents.
 */
inline fun appendIoMessage(e: IOException, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}

inline fun appendErrorMessage(e: Exception, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}

/**
 * Example: concatWithNumbers("w=", 3, ", h=", 4) returns w=3, h=4.
 */
inline fun concatWithNumbers(prefix: String, value1: Int, middle: String, value2: Int): String =
    StringBuilder(prefix).append(value1).append(middle).append(value2).toString()

inline fun concatWithClass(prefix: String, value: Class<*>): String =
    StringBuilder(prefix).append(value).toString()

/**
 * Returns the full text of the caller's builder, not just what was appended.
 */
inline fun appendFloatChar(sb: StringBuilder, value: Float, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

inline fun appendIntChar(sb: StringBuilder, value: Int, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
}

inline fun appendTwo(sb: StringBuilder, first: String, second: String): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
}

/**
 * startBuilder, buildWithInt, buildWithIntPair and concat3 return the builder itself so callers
 * can keep appending.
 */
inline fun startBuilder(value: String): StringBuilder = StringBuilder().append(value)

inline fun buildWithInt(prefix: String, value: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

inline fun buildWithIntPair(
    prefix: String,
    value1: Int,
    middle: String,
    value2: Int,
    suffix: String
): StringBuilder =
    StringBuilder(prefix).append(value1).append(middle).append(value2).append(suffix)

inline fun concat3(prefix: String, value: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

/**
 * Opens a structure for type on source and returns its encoder. The encoder is null-checked under
 * the name resource, and scope under the name factory; those two strings only become the parameter
 * names in the exception message.
 */
inline fun requireAndCreate(
    source: Encoder, type: SerialDescriptor, resource: String, scope: SerialDescriptor, factory: String
): CompositeEncoder {
    val reader = source.beginStructure(type)
    Intrinsics.checkNotNullParameter(reader, resource)
    Intrinsics.checkNotNullParameter(scope, factory)
    return reader
}

/**
 * Returns a new NothingValue only if failLongToIntConversion returns normally.
 */
inline fun toIntChecked(value: Long, target: String): NothingValue {
    failLongToIntConversion(value, target)
    return NothingValue()
}

/**
 * Wraps a property reference for owner, name, signature and flags, then passes it through
 * Reflection.property0.
 */
inline fun makeReflectionRef(owner: Class<*>, name: String, signature: String, flags: Int): KProperty0<*> =
    Reflection.property0(PropertyReference0Impl(owner, name, signature, flags))

// Zero stands for a missing value
inline fun checkParamNotNull(value: Int, param: String) {
    // Passes the exception to l_2.I1 with l_2's class name first, then throws the same exception
    // to the caller.
    if (value == 0) {
        val e = NullPointerException("$param must not be null")
        androidx.navigation.compose.l_2.I1(androidx.navigation.compose.l_2::class.java.name, e)
        throw e
    }
}

/**
 * throwCastUnchecked and throwCastFailure ignore their argument and always throw
 * ClassCastException.
 */
fun throwCastUnchecked(value: Element): Nothing = throw ClassCastException()

/**
 * Passes only for null; any non-null value throws ClassCastException. throwIfNotNullTyped does the
 * same for a Handle.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}

fun throwIfNotNullTyped(value: Handle?) {
    if (value != null) {
        throw ClassCastException()
    }
}

inline fun requireNonNullAll(
    a: Host, aName: String, b: Slot, bName: String, c: Anchor, cName: String
) {
    // Checks run in the order a, b, c, and the first null fails with its matching name.
    Intrinsics.checkNotNullParameter(a, aName)
    Intrinsics.checkNotNullParameter(b, bName)
    Intrinsics.checkNotNullParameter(c, cName)
}

inline fun setFlags(
    target: Tracker,
    f1: Boolean,
    f2: Boolean,
    f3: Boolean,
    f4: Boolean
) {
    // Passes the four flags to target.track in argument order.
    target.track(f1)
    target.track(f2)
    target.track(f3)
    target.track(f4)
}

// Zero stands for a missing value
inline fun checkParamNotNullMsg(value: Int, param: String) {
    // Works like checkParamNotNull, except the message comes from l_2.p0 applied to param.
    if (value == 0) {
        val e = NullPointerException(androidx.navigation.compose.l_2.p0(param))
        androidx.navigation.compose.l_2.I1(androidx.navigation.compose.l_2::class.java.name, e)
        throw e
    }
}

fun throwCastFailure(value: Any?): Nothing = throw ClassCastException()

/**
 * Codes 1 to 6 map to value type names. Other codes throw NullPointerException, as in tokenName.
 */
fun valueTypeName(type: Int): String = when (type) {
    1 -> "OBJECT"
    2 -> "LIST"
    3 -> "NUMBER"
    4 -> "BOOLEAN"
    5 -> "NULL"
    6 -> "STRING"
    else -> throw NullPointerException()
}
