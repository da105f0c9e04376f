@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // State, Final, ReadException and Data are internal to datastore-core

package unnamed

import androidx.datastore.core.Final as FailureState
import androidx.datastore.core.ReadException as ReadErrorState
import androidx.datastore.core.State as Owner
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
        store.currentStore().updateNotifications
        .buffer(Channel.CONFLATED)
        .collect { data ->
            store.update(data)
        }
    }

    // A failure state is returned as it is; a failing initialization yields a read error.
    suspend fun readOrFail(): Owner<T> {
        val owner = store.owner

        if (owner.currentState is FailureState<T>) {
            return owner.currentState
        }

        // Initialization runs only when the owner is not already in a failure state.
        try {
            store.ensureInitialized()
        } catch (e: Throwable) {
            return ReadErrorState(e, -1)
        }

        return store.awaitReady(requirePristine = false)
    }
}
