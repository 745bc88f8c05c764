package f3

/** Kotlin's Unit under an obfuscated name; `a` is the Unit value. */
object u {
    @JvmField
    val a: Unit = Unit
}
