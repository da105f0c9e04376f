// Stand-in for datastore's internal file read scope: the closed flag, its context and the drain that ScopeLauncherCoroutine runs.
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

internal interface ClosableScope {
    /**
     * closed is atomic, so threads can flip it with compareAndSet and only one of them sees the
     * transition.
     */
    val closed: AtomicBoolean
    val context: CoroutineContext

    suspend fun drain(): Any?
}
