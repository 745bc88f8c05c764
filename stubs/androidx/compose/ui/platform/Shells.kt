// Stands in for Compose internals that ComposeHelper names: compile-only shell; the Compose stand-in fills it.
package androidx.compose.ui.platform

import java.lang.reflect.Field
import java.lang.reflect.Method

class AndroidComposeView { companion object { var w0: Class<*>? = null; var x0_3: Method? = null } }
object c2_2 { var n: Method? = null; var p: Field? = null; var q = false; var t = false }
