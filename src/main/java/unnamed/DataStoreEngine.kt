// Stand-in for datastore's DataStoreImpl as its private pieces see it: the members DataStoreFlowCollector, DataStoreSnapshotLoader, DataStoreUpdater and ImageUtils use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // State, Data and DataStoreInMemoryCache are internal to datastore-core

package unnamed

import androidx.datastore.core.Data as StoreData
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.core.State as StoreState

internal interface DataStoreEngine<T> {
    val initTasksList: ListHolder<*>
    val owner: DataStoreInMemoryCache<T>

    fun currentStore(): InterProcessCoordinator

    suspend fun initialize()

    suspend fun update(data: Unit)

    suspend fun ensureInitialized()

    suspend fun awaitReady(requirePristine: Boolean): StoreState<T>

    suspend fun readSnapshot(checkVersion: Boolean): StoreData<T>

    suspend fun commit(newData: T, checkVersion: Boolean)

    suspend fun fetch(): T
}
