/*
 * Supplies zero-argument factories picked by an integer index: invoke switches on index and
 * returns a fixed value, a shared instance or a freshly built object. The companion holds one
 * named instance for each index from 0 to 29. Any other index returns null, the same as the many
 * null cases.
 */
package app.factory

import android.graphics.PathMeasure
import android.os.Looper
import app.compose.util.ComposeHelper
import i.e2_2
import k1.b0_2
import kotlin.jvm.internal.Lambda
import app.ui.compose.y_2
import o0.h_2
import o0.q_2
import s.g0_2
import w.h3_2
import w.m1_2
import w.o_2
import y.c2_2
import y.l0_2

/**
 * index is fixed at construction and read on every invoke; Lambda<Any?>(0) declares arity zero to
 * match () -> Any?.
 */
class FactoryFunction(
    val index: Int
) : Lambda<Any?>(0), () -> Any? {

    companion object {
        val nullProviderZero = FactoryFunction(0)
        val nullProviderOne = FactoryFunction(1)
        val helperProvider = FactoryFunction(2)
        val newE2Provider = FactoryFunction(3)
        val boolFalseProvider = FactoryFunction(4)
        val newYProvider = FactoryFunction(5)
        val storeProvider = FactoryFunction(6)
        val themeProvider = FactoryFunction(7)
        val slotProvider = FactoryFunction(8)
        val dispatcherProvider = FactoryFunction(9)
        val tokenProvider = FactoryFunction(10)
        val colorProvider = FactoryFunction(11)
        val snapshotProvider = FactoryFunction(12)
        val measureProvider = FactoryFunction(13)
        val viewSetProvider = FactoryFunction(14)
        val mainLooperProvider = FactoryFunction(15)
        val fontProvider = FactoryFunction(16)
        val boolTrueProvider = FactoryFunction(17)
        val windowProvider = FactoryFunction(18)
        val sessionProvider = FactoryFunction(19)
        val formProvider = FactoryFunction(20)
        val iconProvider = FactoryFunction(21)
        val scopeProvider = FactoryFunction(22)
        val focusProvider = FactoryFunction(23)
        val pathProvider = FactoryFunction(24)
        val rippleProvider = FactoryFunction(25)
        val inputProvider = FactoryFunction(26)
        val sourceProvider = FactoryFunction(27)
        val lazyProvider = FactoryFunction(28)
        val clockProvider = FactoryFunction(29)
    }

    /**
     * Cases 3, 5, 11, 12, 14, 15, 18 and 26 evaluate a call on every invoke, so each call may
     * yield a new object. Cases 2, 9, 10 and 16 read existing properties.
     */
    override fun invoke(): Any? = when (index) {
        0 -> null
        1 -> null
        2 -> ComposeHelper.pInstance
        3 -> e2_2()
        4 -> false
        5 -> y_2()
        6 -> null
        7 -> null
        8 -> null
        9 -> g0_2.b
        10 -> v.d_2.a
        11 -> o_2.c(0L, 0L, 0L, 536870911)
        12 -> q_2(q_2.b)
        13 -> null
        14 -> m1_2()
        15 -> w1.d_2(0)
        16 -> b0_2.d
        17 -> true
        18 -> h3_2()
        // The choice is made on each call, depending on whether Looper.getMainLooper() returns
        // null.
        19 -> if (Looper.getMainLooper() != null) l0_2.a else c2_2.a
        20 -> null
        21 -> null
        22 -> null
        23 -> null
        24 -> null
        25 -> null
        // A fresh PathMeasure is created and wrapped on every call.
        26 -> h_2(PathMeasure())
        // Unit, not null, so callers can tell this case apart from the null entries.
        27 -> Unit
        28 -> null
        29 -> null
        else -> null
    }
}
