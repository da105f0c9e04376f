/*
 * Finishes a FlowOwner, and drains a ClosableScope on its own context, throwing
 * IllegalStateException once its closed flag is set.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class ScopeLauncherCoroutine(private val owner: FlowOwner) {
    suspend fun launchBody() {
        FlowOwner.finish(owner)
    }

    suspend fun closeScope(scope: ClosableScope): Any? {
        if (!scope.closed.get()) {
            return withContext(scope.context) { scope.drain() }
        }
        throw IllegalStateException("This scope has already been closed.")
    }
}
