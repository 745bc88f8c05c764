package n6

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * kotlinx.serialization's Json under its obfuscated name: `d` = Json.Default, `b` = its
 * serializersModule, `b(serializer, value)` = encodeToString.
 */
class b_2(private val json: Json) {
    val b: SerializersModule get() = json.serializersModule

    fun <T> b(serializer: SerializationStrategy<T>, value: T): String = json.encodeToString(serializer, value)

    companion object {
        @JvmField
        val d = b_2(Json)
    }
}
