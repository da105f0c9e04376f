@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MutablePreferences(map, frozen) and freeze() are internal

package unnamed

import androidx.datastore.preferences.core.MutablePreferences as qy0

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class FlagToggleCoroutine(private val variant: Int, private val next: suspend (qy0) -> Any?) {

    suspend fun run(input: Any?): Any? {
        return if (variant != 0) {
            // Hand an unfrozen copy of the entries to the transform
            val copy = qy0(LinkedHashMap((input as qy0).asMap()), false)
            next(copy)
            // Returns the copy, ignoring what next returns.
            copy
        } else {
            // Freeze the result of the transform
            val result = next(input as qy0) as qy0
            result.freeze()
            result
        }
    }
}
