@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // State, Final, ReadException and Data are internal to datastore-core

package unnamed

import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as DataStoreState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

internal class DataStoreFlowCollector<T>(val store: DataStoreEngine<T>) {

    suspend fun initialize() {
        store.initialize()
    }

    // Waits until initialization has run, then handles each conflated update notification.
    suspend fun collectUpdates() {
        // Collection starts only after the init tasks have completed.
        store.initTasksList.completion.await()
        store.coordinator().updateNotifications
        .buffer(Channel.CONFLATED)
        .collect { data ->
            store.update(data)
        }
    }

    // A final state is returned as it is; a failing initialization yields a read error.
    suspend fun readOrFail(): DataStoreState<T> {
        val inMemoryCache = store.inMemoryCache

        if (inMemoryCache.currentState is Final<T>) {
            return inMemoryCache.currentState
        }

        // Initialization runs only when the cached state is not already final.
        try {
            store.ensureInitialized()
        } catch (e: Throwable) {
            return ReadException(e, -1)
        }

        return store.awaitReady(requirePristine = false)
    }
}
