@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // MutablePreferences(map, frozen) and freeze() are internal

package unnamed

import androidx.datastore.preferences.core.MutablePreferences

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

internal class FlagToggleCoroutine(private val variant: Int, private val next: suspend (MutablePreferences) -> Any?) {

    suspend fun run(input: Any?): Any? {
        return if (variant != 0) {
            // Hand an unfrozen copy of the entries to the transform
            val copy = MutablePreferences(LinkedHashMap((input as MutablePreferences).asMap()), false)
            next(copy)
            // Returns the copy, ignoring what next returns.
            copy
        } else {
            // Freeze the result of the transform
            val result = next(input as MutablePreferences) as MutablePreferences
            result.freeze()
            result
        }
    }
}
