// Stands in for kotlin-reflect internals that the descriptor helpers of ComposeHelper name: a compile-only shell, no job runs it.
package h4

interface l_2 { fun j_4(): l_2? }
interface b_2 : l_2 { fun getName(): f5.f_2; fun k(): x0_2? }
interface d_2 : b_2 { fun a(): d_2; fun g(): c_2; fun l(): Collection<b_2> }
interface g_2 : l_2 { fun c(): Any? }
interface a0_2 { fun Q(): Boolean }
interface i0_2 : l_2
interface b1_2 : l_2 { fun getIndex(): Int; fun getName(): f5.f_2; fun h(): Any?; fun S(): w5.p1_2 }
interface a1_2 { fun g(first: Any?, second: Any?): Boolean }
interface x0_2 { companion object { val a: x0_2 get() = TODO() } }
enum class c_2 { DECLARATION, FAKE_OVERRIDE }
enum class b0_2 { ABSTRACT }
object r_2 { val e: Any get() = TODO() }
