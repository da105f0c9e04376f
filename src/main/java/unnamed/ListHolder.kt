// Stand-in for datastore's private DataStoreImpl.InitDataStore: the pending init tasks and the completion that waits for them.
package unnamed

import kotlinx.coroutines.Deferred

internal interface ListHolder<E> {
    /**
     * Nullable and writable, so implementations must allow the list to be replaced or set to null.
     */
    var tasks: List<E>?
    val completion: Deferred<Unit>
}
