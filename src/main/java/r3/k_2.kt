package r3

/** Kotlin's Function1 under its obfuscated name (the serializer files name the callback's class by it). */
typealias k_2 = Function1<*, *>
