package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

internal class DataStoreFlowCollector<T>(val store: DataStoreEngine) {

    suspend fun initialize() {
        store.initialize()
    }

    // Waits until initialization has run, then handles each conflated update notification.
    suspend fun collectUpdates() {
        // Collection starts only after the init tasks have completed.
        store.initTasksList.completion.await()
        store.currentStore().flow()
        .buffer(Channel.CONFLATED)
        .collect { data ->
            store.update(data)
        }
    }

    // A failure state is returned as it is; a failing initialization yields a read error.
    suspend fun readOrFail(): Owner<T> {
        val owner = store.owner

        if (owner.current() is FailureState<T>) {
            return owner.current()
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
