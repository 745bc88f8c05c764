package y3

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/** Kotlin's KType under its obfuscated name. */
typealias u = KType

/** Kotlin's KTypeProjection under its obfuscated name. */
typealias x_2 = KTypeProjection

/** KTypeProjection(variance, type), with the variance as R8 unboxed it: its ordinal. */
fun x_2(variance: Int, type: KType?): KTypeProjection = KTypeProjection(KVariance.entries[variance], type)
