/*
 * Wraps one call that passes the given function to the deserializer's e method, usable as an
 * invokable object.
 */
package app.protocol

import a5.y_2
import s5.z_2

class LoadFunctionReference {
    operator fun invoke(deserializer: z_2, function: y_2) = deserializer.e(function)
}
