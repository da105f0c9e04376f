// Stand-in for datastore's DataStoreImpl as its private pieces see it: the members DataStoreFlowCollector, DataStoreSnapshotLoader, DataStoreUpdater and TryLockReadBlock use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // State, Data and DataStoreInMemoryCache are internal to datastore-core

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.State as DataStoreState

/**
 * Every member except coordinator and the two properties suspends, so calls must come from a
 * coroutine; T is the stored type shared by the cache, snapshots and commits.
 */
internal interface DataStoreEngine<T> {
    val initTasksList: ListHolder<*>
    val inMemoryCache: DataStoreInMemoryCache<T>

    fun coordinator(): InterProcessCoordinator

    suspend fun initialize()

    suspend fun update(data: Unit)

    suspend fun ensureInitialized()

    suspend fun awaitReady(requirePristine: Boolean): DataStoreState<T>

    suspend fun readSnapshot(checkVersion: Boolean): Data<T>

    /**
     * Takes the new value itself rather than a transform, with checkVersion chosen per call as in
     * readSnapshot.
     */
    suspend fun commit(newData: T, checkVersion: Boolean)

    suspend fun fetch(): T
}
