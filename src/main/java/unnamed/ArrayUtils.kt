package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Kotlin stdlib helpers as the Java callers name them (Kotlin, so that awaitValue can suspend). */
object ArrayUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    /** Flow.first(): the flow's first value. */
    suspend fun <T> awaitValue(flow: Flow<T>): T = flow.first()

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
