/*
 * Gathers unrelated helpers behind one class that implements many interfaces: a reflective
 * ViewModel factory, small interface overrides, a remembered state builder for pressed, disabled
 * and focused flags, and a routine that parses print bytes and drives printing over a websocket
 * session. The descriptor checks form a cycle: areDescriptorsEquivalent hands b1_2 values to
 * areCallablesEquivalent, which calls areOverridesEquivalent, which can recurse back into
 * areDescriptorsEquivalent on the owners. The companion object creates many shared instances and
 * constants when it is first initialised. Its reflection helpers cache looked-up members in static
 * fields, so each lookup happens at most once per process.
 */
package app.compose.util

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.c2_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.printing.DataCallback
import app.printing.PrintJobParser
import app.printing.PrintSocketHandler
import c1.y0_2
import c1.z0_2
import com.jalmetra.jsprintmanager.StringResult
import com.jalmetra.jsprintmanager.WSMessageStringResult
import e1.e0_2
import g3.q_2
import h0.i0_2
import h0.o_2
import h4.a0_2
import h4.a1_2
import h4.b0_2
import h4.b1_2
import h4.r_2
import h4.x0_2
import i.m0_2
import i.m1_2
import i.n1_2
import io.ktor.websocket.send
import j.w0_2
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import w5.p1_2
import y.d1_2
import a5.z_2

/**
 * Shared instances together with assorted Compose, reflection, descriptor and printing helpers.
 */
class ComposeHelper() : p1.d_2, CoroutineContext.Key<CoroutineContext.Element>, ViewModelProvider.Factory, z0_2, d1.g_2, d6.a_2, a1_2, m1_2, n1_2, w0_2 {

    /**
     * Both secondary constructors discard their argument and delegate to the empty primary
     * constructor.
     */
    constructor(value: Int) : this()

    /**
     * The context is not stored; the result is the same as calling the no-argument constructor.
     */
    constructor(context: Context) : this()

    /**
     * This uses the no-argument constructor. The three listed reflection failures are wrapped with
     * the class name. Anything else, such as an exception thrown by the constructor or a failed
     * propagates unwrapped.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            // getDeclaredConstructor also finds a non-public no-argument constructor, but
            // newInstance on an inaccessible one throws IllegalAccessException, which the third
            // catch wraps.
            modelClass.getDeclaredConstructor().newInstance()
        } catch (ex: NoSuchMethodException) {
            throw RuntimeException("Cannot create an instance of $modelClass", ex)
        } catch (ex: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", ex)
        } catch (ex: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", ex)
        }
    }

    /**
     * Empties the caller's collection in place rather than replacing it.
     */
    override fun b(slotIds: y0_2) {
        slotIds.clear()
    }

    override fun c(descriptor: Any?): Iterable<*> {
        // The argument must be an h4.d_2 at runtime; any other value fails the cast with
        // ClassCastException.
        return (descriptor as h4.d_2).a().l()
    }

    override fun d1.h_2.d(): Any? {
        // The stored function is invoked on every call, so the value is produced afresh each time
        // rather than cached.
        return this.a.invoke()
    }

    /**
     * The receiver must really be an e0_2; otherwise the cast throws.
     */
    override fun q0.e_2.e() {
        (this as e0_2).c()
    }

    override fun g(first: Any?, second: Any?): Boolean {
        // Reports every pair as different, even the same object passed twice.
        return false
    }

    /**
     * Builds and remembers an m0_2 from the pressed, disabled and focused state of
     * interactionSource. Each Y call is matched by a later q(false) in nested order, and the pairs
     * must stay balanced. The Y(-492369756) and Y(511388516) groups sit inside the Y(1206586544)
     * group, and all of them sit inside Y(1683566979).
     */
    override fun h(
        interactionSource: k.l_2,
        composer: y.i_2
    ): n1_2 {
        val composerImpl = composer as y.z_2
        composerImpl.Y(1683566979)

        val isPressed = x0.c_2
            .D0(interactionSource, composerImpl, 0)

        composerImpl.Y(1206586544)

        composerImpl.Y(-492369756)
        // When A() returns the s5.n_2.i marker, the flag is created once with m1(false) and passed
        // to l0. Otherwise the value that A() returned earlier is reused.
        var disabledSlot = composerImpl.A()
        if (disabledSlot === s5.n_2.i) {
            disabledSlot = x0.c_2.m1(false)
            composerImpl.l0(disabledSlot)
        }
        composerImpl.q(false)

        val isDisabled = disabledSlot as d1_2<Boolean>

        composerImpl.Y(511388516)

        // Uses `or` rather than `||` so both e calls run on every pass; short-circuiting would
        // skip the second call whenever the first returned true.
        var changed = composerImpl.e(interactionSource) or
                composerImpl.e(isDisabled)

        var cached = composerImpl.A()

        // k.j_2 is rebuilt when either input changed or when nothing is stored yet. Otherwise the
        // earlier instance returned by A() is passed to B.
        if (changed || cached === s5.n_2.i) {
            cached = k.j_2(
                interactionSource,
                isDisabled,
                null
            )
            composerImpl.l0(cached)
        }

        composerImpl.q(false)

        y3.e0_2.B(
            interactionSource,
            cached as Function2<*, *, *>,
            composerImpl
        )

        // Closes the Y(1206586544) group after both of its inner groups have been closed.
        composerImpl.q(false)

        val isFocused = x0.c_2
            .C0(interactionSource, composerImpl, 0)

        composerImpl.Y(1157296644)

        // Only interactionSource is passed to e here. The m0_2 below is rebuilt when that value
        // changes or when the marker shows no stored value.
        changed = composerImpl.e(interactionSource)

        cached = composerImpl.A()

        if (changed || cached === s5.n_2.i) {

            cached = m0_2(
                isPressed,
                isDisabled,
                isFocused
            )
            composerImpl.l0(cached)
        }

        composerImpl.q(false)

        val iState = cached as m0_2

        // Closes the outermost Y(1683566979) group before returning.
        composerImpl.q(false)

        return iState
    }

    /**
     * Compares by kind in a fixed order, so a value matching several types takes the first branch
     * it fits. Classes compare by c(); b1_2 values go to areCallablesEquivalent; other h4.b_2
     * values use the name, owner and override checks; h4.i0_2 values compare by e. Anything else
     * falls back to equals, so two nulls are equal and one null is not.
     */
    fun areDescriptorsEquivalent(
        a: h4.l_2?,
        b: h4.l_2?,
        allowCopiesFromTheSameDeclaration: Boolean,
        allowTypesToDifferInSignature: Boolean
    ): Boolean {
        if (a is h4.g_2 && b is h4.g_2)
            return a.c() == b.c()
        return if (a is b1_2 && b is b1_2) {
            // i5.b_2.a is the owner comparison used when an owner is an h4.d_2.
            areCallablesEquivalent(a, b, allowCopiesFromTheSameDeclaration, i5.b_2.a)
        } else if (a is h4.b_2 && b is h4.b_2) {
            // The same object skips every check below and yields true.
            if (a != b) {
                if (a.getName() != b.getName()) return false
                if (allowTypesToDifferInSignature && a is a0_2 && b is a0_2) {
                    if (a.Q() != b.Q()) return false
                }
                // && binds tighter than ||. The pair fails when both share an owner and copies are
                // either disallowed or trace to different originals, or when i5.d_2.o holds for
                // either side. Example: same owner, allowCopies true and the same original pass
                // this check.
                if (a.j_4() == b.j_4() &&
                    (!allowCopiesFromTheSameDeclaration ||
                            getOriginalDescriptor(a) != getOriginalDescriptor(b))
                    || i5.d_2.o(a) || i5.d_2.o(b)
                ) {
                    return false
                }

                val aOwner = a.j_4()
                val bOwner = b.j_4()
                val bothExternal = aOwner !is h4.d_2 && bOwner !is h4.d_2
                // Owners that are callables are never treated as equivalent here.
                if (!bothExternal) return false

                // Recurses on the owners with allowTypesToDifferInSignature forced to true, so
                // owners are compared more loosely than the caller asked for a and b.
                val descriptorEquator = areDescriptorsEquivalent(
                    aOwner,
                    bOwner,
                    allowCopiesFromTheSameDeclaration,
                    true
                )
                if (!descriptorEquator) return false

                // m is run in both directions with the same checker, and both results must give
                // c() == 1. A relation that holds only one way is therefore rejected.
                val overridingUtil = i5.k_2(
                    z0.d_2(
                        a,
                        b,
                        allowCopiesFromTheSameDeclaration
                    )
                )
                if (overridingUtil.m(a, b, null, true)
                        .c() != 1) return false
                if (overridingUtil.m(b, a, null, true)
                        .c() != 1) return false
            }
            // Reached when a and b are the same object or every check above passed.
            true
        } else {
            // Both values are cast to k4.i0_2, so an h4.i0_2 of another class throws
            // ClassCastException instead of comparing.
            if (a is h4.i0_2 && b is h4.i0_2) {
                (a as k4.i0_2).e == (b as k4.i0_2).e
            } else a == b
        }
    }

    /**
     * Equal objects match at once. Otherwise the owners from j_4 must differ,
     * areOverridesEquivalent must accept them and getIndex must agree. Because && binds tighter
     * than ||, the owner rule applies only when a != b. Example: distinct values at indexes 0 and
     * 1 give false.
     */
    fun areCallablesEquivalent(
        a: b1_2,
        b: b1_2,
        allowCopiesFromTheSameDeclaration: Boolean,
        equivalentCallables: (h4.l_2?, h4.l_2?) -> Boolean
    ) = a == b || a.j_4() != b.j_4()
            && areOverridesEquivalent(a, b, equivalentCallables, allowCopiesFromTheSameDeclaration)
            && a.getIndex() == b.getIndex()

    /**
     * The callback comes before the flag here, the reverse of areCallablesEquivalent. Swapping
     * them at a call site still compiles only if the types line up, so check the order when
     * editing calls.
     */
    fun areOverridesEquivalent(
        a: h4.l_2,
        b: h4.l_2,
        equivalentCallables: (h4.l_2?, h4.l_2?) -> Boolean,
        allowCopiesFromTheSameDeclaration: Boolean
    ): Boolean {
        val aOwner = a.j_4()
        val bOwner = b.j_4()

        val bothExternal = aOwner !is h4.d_2 && bOwner !is h4.d_2

        // When neither owner is an h4.d_2, it recurses with type differences allowed. Otherwise
        // the caller's equivalentCallables decides, which is i5.b_2.a when reached from
        // areDescriptorsEquivalent.
        return if (bothExternal) {
            areDescriptorsEquivalent(
                aOwner,
                bOwner,
                allowCopiesFromTheSameDeclaration,
                true
            )
        } else {
            equivalentCallables(
                aOwner,
                bOwner
            )
        }
    }

    /**
     * Looks up the class id mapped to [fqName] and resolves it through [builtIns].
     */
    fun getBuiltInsClassDescriptor(
        fqName: f5.c_2,
        builtIns: e4.j_2
    ): h4.g_2? {
        // g4.d_2.f returns null for unmapped names, and then builtIns is never consulted.
        val classId = g4.d_2.f(fqName)
        return if (classId != null) {
            builtIns.j(
                classId.b()
            )
        } else null
    }

    /**
     * Parses [bytes] into print jobs, tells the client that printing starts, prints every job
     * and then reports the request as finished.
     */
    suspend fun printAndSendResults(
        handler: PrintSocketHandler,
        requestId: String,
        bytes: ByteArray
    ) {
        // A parse failure is printed and rethrown, so nothing reaches the client when the bytes
        // cannot be parsed.
        val parser = try {
            PrintJobParser(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        try {
            // The message is encoded with the serializer resolved for WSMessageStringResult's
            // type. A null session sends nothing, and any encoding or send error is swallowed
            // below.
            val pingMessage = WSMessageStringResult(
                requestId,
                result = StringResult("Parsing OK. Starting printing")
            )
            val session = handler.session
            val json = Json.Default
            session?.send(
                json.encodeToString(
                    json.serializersModule.serializer(Reflection.typeOf(WSMessageStringResult::class.java)),
                    pingMessage
                )
            )
        } catch (_: Exception) {
            // The start notice is optional; printing goes on without it.
        }
        try {
            // For each job, a new DataCallback for this requestId with 1 goes to onLicenseReady
            // before onLicenseError runs with the handler's context and the job. The first
            // exception ends the loop, skips sendLast, and is printed and rethrown.
            parser.parsedJobs.forEach { job ->
                parser.clientPrinter.onLicenseReady(
                    DataCallback(
                        handler,
                        requestId,
                        1
                    )
                )
                parser.clientPrinter.onLicenseError(
                    handler.context,
                    job
                )
            }

            // Runs only after every job went through without throwing.
            handler.sendLast(requestId)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        try {
            // Clearing happens only on success, because every earlier rethrow leaves the method
            // first.
            parser.parsedJobs.clear()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    companion object {

        /**
         * Looks up SystemProperties.getBoolean by reflection, caching the class in
         * AndroidComposeView.w0 and the method in x0_3. It then reads debug.layout with false as
         * the default on each call.
         */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            try {
                // Only w0 guards the lookup. If getDeclaredMethod throws after w0 is set, x0_3
                // stays null, and later calls return false without retrying.
                if (AndroidComposeView.w0 == null) {
                    val systemProperties = Class.forName("android.os.SystemProperties")
                    AndroidComposeView.w0 = systemProperties
                    AndroidComposeView.x0_3 = systemProperties.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                }
                val result = AndroidComposeView.x0_3?.invoke(null, "debug.layout", false)
                // A null or non-Boolean result counts as disabled.
                return if (result is Boolean) result else false
            } catch (e: Exception) {
                // Any reflection failure counts as disabled.
            }
            return false
        }

        /**
         * Mutable and null until something assigns it.
         */
        var instance: ComposeHelper? = null

        /**
         * Companion properties and init blocks run in declaration order on first initialisation.
         * So z_2(5) runs after fixedSizeFactory, and v2.j_2(17) runs after initialInstance.
         */
        val defaultInstance = ComposeHelper()

        val secondInstance = ComposeHelper()

        val thirdInstance = ComposeHelper()

        val fourthInstance = ComposeHelper()

        val fifthInstance = ComposeHelper()

        val fixedSizeFactory = z_2(4)

        init {
            // The z_2(5) result is not stored anywhere.
            z_2(5)
        }

        val initialInstance = ComposeHelper()

        init {
            // The v2.j_2(17) result is likewise not kept.
            v2.j_2(17)
        }

        val extraInstance = ComposeHelper()

        val jInstance = ComposeHelper()

        val kInstance = ComposeHelper()

        val lInstance = ComposeHelper()

        val mInstance = ComposeHelper()

        val nInstance = ComposeHelper()

        val pInstance = ComposeHelper()

        val qInstance = ComposeHelper()

        /**
         * Shared by every value parameter that createFunctionClassDescriptor builds.
         */
        val equivalenceChecker = i4.g_2()

        val wInstance = ComposeHelper()

        val xInstance = ComposeHelper()

        /**
         * These j0 values are built once and shared by every caller of the companion.
         */
        val topLeftOffset = j0.d_2(
            -1f,
            -1f
        )

        val topOffset = j0.d_2(
            -1f,
            0.0f
        )

        val centerOffset = j0.d_2(
            0.0f,
            0.0f
        )

        val smallSize = j0.c_2(-1f)

        val zeroSize = j0.c_2(
            0.0f
        )

        val smallOffset = j0.b_2(-1f)

        val zeroOffset = j0.b_2(
            0.0f
        )

        /**
         * Maps a read-only collection class to its mutable counterpart.
         *
         * @throws IllegalArgumentException if [readOnly] has no mutable counterpart.
         */
        fun convertReadOnlyToMutable(readOnly: h4.g_2): h4.g_2 {
            val fqName = i5.d_2.g(readOnly)
            // A missing or null entry in g4.d_2.k throws. Otherwise the mutable class is resolved
            // by name through m5.d_2.e(readOnly).j.
            val mutableFqName = g4.d_2.k.get(fqName) as f5.c_2?
                ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
            return m5.d_2.e(readOnly).j(mutableFqName)
        }

        /**
         * Builds the class descriptor for [functionClass], with one value parameter for each
         * leading `in` type parameter.
         */
        fun createFunctionClassDescriptor(
            functionClass: f4.c_2,
            isSuspend: Boolean
        ): f4.g_2 {
            val declaration = h4.c_2.DECLARATION
            val fd = f4.g_2(functionClass, null, declaration, isSuspend)
            val memberScope = functionClass.u0()
            val emptyList = emptyList<Nothing>()
            val typeParameters = ArrayList<b1_2>()
            // Takes type parameters from the start of functionClass.k while their variance is
            // IN_VARIANCE, stopping at the first that is not. Example: (in P1, in P2, out R)
            // yields two value parameters, and an in parameter after R would be ignored.
            for (typeParameter in functionClass.k) {
                if (typeParameter.S() === p1_2.IN_VARIANCE) {
                    typeParameters.add(typeParameter)
                } else {
                    break
                }
            }
            val paramNamesWithIndices = typeParameters.withIndex()
            val valueParameters = ArrayList<k4.z0_2>(q_2.P3(10, paramNamesWithIndices))
            for (indexed in paramNamesWithIndices) {
                val index: Int = indexed.index as Int
                val paramClass = indexed.value as b1_2
                val methodName = paramClass.getName().b()
                // T becomes instance and E becomes receiver. Other names are lowercased with
                // Locale.ROOT so the result does not depend on the device locale, for example P1
                // becomes p1.
                val paramName = when (methodName) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> methodName.lowercase(Locale.ROOT)
                }
                val name = f5.f_2.e(paramName)
                val defaultValue = false
                var isCrossinline = false
                var isNoinline = false
                val outType = paramClass.h()
                val ferValue1 = x0_2.a
                // Each parameter gets its position, the shared equivalenceChecker and the type
                // parameter's h() type. None has a default value, crossinline or noinline.
                val parameter = k4.z0_2(
                    fd,
                    null,
                    index,
                    equivalenceChecker,
                    name,
                    outType,
                    defaultValue,
                    isCrossinline,
                    isNoinline,
                    null,
                    ferValue1
                )
                valueParameters.add(parameter)
            }
            // The return type is the h() of the last type parameter; an empty k throws
            // NoSuchElementException.
            val returnParameter = (functionClass.k.last() as b1_2).h()
            val prm = r_2.e
            val oo = b0_2.ABSTRACT
            // Both list slots receive the same empty list, together with b0_2.ABSTRACT and r_2.e.
            fd.H0(
                null,
                memberScope,
                emptyList,
                emptyList,
                valueParameters,
                returnParameter,
                oo,
                prm
            )
            // The C flag is set only after H0 has run.
            fd.C = true
            return fd
        }

        /**
         * Wraps [type] in an `in` [KTypeProjection].
         */
        fun createInProjection(
            type: KType
        ): KTypeProjection {
            return KTypeProjection(
                KVariance.IN,
                type
            )
        }

        fun isPunctuationOrSymbol(codePoint: Int): Boolean {
            // Matches only the seven punctuation categories listed. Symbols such as '+'
            // (MATH_SYMBOL) or '$' (CURRENCY_SYMBOL) return false, while '-' (DASH_PUNCTUATION)
            // returns true.
            val type: Int = Character.getType(codePoint)
            return type == 23 /* CONNECTOR_PUNCTUATION */ || type == 20 /* DASH_PUNCTUATION */ ||
                    type == 22 /* END_PUNCTUATION */ || type == 30 /* FINAL_QUOTE_PUNCTUATION */ || type == 29 /* INITIAL_QUOTE_PUNCTUATION */ ||
                    type == 24 /* OTHER_PUNCTUATION */ || type == 21 /* START_PUNCTUATION */
        }

        /**
         * Runs [block] inside a snapshot that reports reads to [readObserver].
         */
        inline fun <R> withSnapshot(block: () -> R, noinline readObserver: ((Any) -> Unit)?): R {
            // With no observer, block runs directly and no snapshot is created.
            return if (readObserver == null) {
                block()
            } else {
                // A null or h0.c_2 current snapshot gets a new i0_2 wrapping it. Any other
                // snapshot is asked for a derived one through r(readObserver).
                val oldSnapshot = o_2.a.g() as h0.i_2?

                val snapshot = if (oldSnapshot == null || oldSnapshot is h0.c_2) {
                    i0_2(
                        oldSnapshot as? h0.c_2,
                        readObserver,
                        null,
                        true,
                        false
                    )
                } else {
                    if (readObserver == null) {
                        return block()
                    }
                    oldSnapshot.r(readObserver)
                }
                try {
                    // The value from i() goes back to h0.i_2.o in the inner finally, then
                    // snapshot.c() runs in the outer finally. Both happen, in that order, even
                    // when block throws.
                    val previous = snapshot.i()
                    try { block() } finally { h0.i_2.o(previous) }
                } finally {
                    snapshot.c()
                }
            }
        }

        /**
         * Picks the first f4.e_2 whose a equals packageFqName and whose prefix b starts className,
         * then reads the rest as decimal digits. Example: with prefix "Fn", "Fn12" yields 12,
         * while "Fn" and "Fn1x" yield null.
         */
        fun parseFunctionKind(
            className: String,
            packageFqName: f5.c_2
        ): f4.d_2? {
            var fk: f4.e_2? = null
            val fkTypes = f4.e_2.values()
            for (kind in fkTypes) {
                if (kind.a == packageFqName) {
                    if (className.startsWith(kind.b, false)) {
                        fk = kind
                        break
                    }
                }
            }
            if (fk == null) return null
            val numberString = className.substring(fk.b.length)
            if (numberString.isEmpty()) return null

            var result: Int? = 0
            for (c in numberString) {
                // Subtracting 48 maps '0'..'9' to 0..9; any other character lands outside that
                // range and ends parsing with null.
                val digit = c.code - 48
                if (digit !in 0..9) {
                    result = null
                    break
                } else {
                    result = result!! * 10 + digit
                }
            }
            if (result == null) return null
            return f4.d_2(fk, result)
        }

        fun getOriginalDescriptor(descriptor: h4.b_2): x0_2? {
            var original: h4.b_2 = descriptor
            // The loop follows fake overrides through the first of the overridden set. It returns
            // null if that yields null, and it stops at the first descriptor that is not a fake
            // override.
            while (original is h4.d_2 && original.g() === h4.c_2.FAKE_OVERRIDE) {
                val overriddenDescriptors: Collection<h4.b_2> = original.l()
                original = overriddenDescriptors.firstOrNull() as h4.d_2?
                    ?: return null
            }
            // When the argument is not a fake override, this is k() of the argument itself.
            return original.k()
        }

        /**
         * Forces [view] to recreate its display list through reflection.
         * Any failure is recorded in [c2_2.t].
         */
        fun invalidateDisplayList(view: View) {
            try {
                // c2_2.q is set before the lookup, so a lookup that fails is never retried.
                if (!c2_2.q) {
                    c2_2.q = true
                    // Below P, the View members are fetched directly. From P on, getDeclaredMethod
                    // and getDeclaredField are themselves invoked by reflection on Class to fetch
                    // the same members by name.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        c2_2.n = View::class.java.getDeclaredMethod("updateDisplayListIfDirty")
                        c2_2.p = View::class.java.getDeclaredField("mRecreateDisplayList")
                    } else {
                        c2_2.n = Class::class.java.getDeclaredMethod(
                            "getDeclaredMethod",
                            String::class.java,
                            arrayOf<Class<*>>()::class.java
                        )
                            .invoke(View::class.java, "updateDisplayListIfDirty", arrayOf<Class<*>>()) as Method?

                        c2_2.p =
                            Class::class.java.getDeclaredMethod("getDeclaredField", String::class.java)
                                .invoke(View::class.java, "mRecreateDisplayList") as Field?
                    }
                    val viewMethodCache = c2_2.n
                    if (viewMethodCache != null) {
                        viewMethodCache.isAccessible = true
                    }
                    val fieldCache = c2_2.p
                    if (fieldCache != null) {
                        fieldCache.isAccessible = true
                    }
                }

                // The flag field is set to true on view before updateDisplayListIfDirty is invoked
                // on it; either step is skipped when its cached member is null.
                val fieldCache = c2_2.p
                if (fieldCache != null) {
                    fieldCache.setBoolean(view, true)
                }

                val viewMethodCache = c2_2.n
                viewMethodCache?.invoke(view)
            } catch (_: Throwable) {
                // Catches Throwable, so errors as well as exceptions end here and only set the
                // flag.
                c2_2.t = true
            }
        }
    }
}
