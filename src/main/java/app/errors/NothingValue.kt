package app.errors

/**
 * Kotlin's KotlinNothingValueException: what the compiler throws after a call that returns Nothing.
 * The stdlib keeps that class internal (@PublishedApi), so Kotlin source can name it only as its
 * public superclass, RuntimeException. Where the code makes one, the call before it has already
 * thrown, so the line is never reached.
 */
typealias NothingValue = RuntimeException
