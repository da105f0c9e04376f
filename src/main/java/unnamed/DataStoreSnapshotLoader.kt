@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // State, Final, ReadException and Data are internal to datastore-core

package unnamed

import androidx.datastore.core.Data
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataStoreSnapshotLoader<T>(
    private val store: DataStoreEngine<T>,
    private val initTasksList: ListHolder<(suspend (DataStoreUpdater<T>) -> Unit)>
) {

    /*
     * Reads the stored data, lets every pending init task update it, marks
     * initialization as complete and returns the resulting snapshot.
     */
    suspend operator fun invoke(): Data<T> {
        val initLock = Mutex()
        val initComplete = StateBox()
        val data = ResultBox<T>()

        val snapshot: Data<T> = store.readSnapshot(checkVersion = true)
        data.value = snapshot.value

        val api = DataStoreUpdater(initLock, initComplete, data, store)

        initTasksList.tasks?.let { tasks ->
            for (task in tasks) {
                task(api)
            }
        }
        // Cleared so the init tasks run only once, even if this loader is invoked again.
        initTasksList.tasks = null

        // Taking the updater's lock lets an update already in progress finish first; later
        // updateData calls then throw.
        initLock.withLock {
            initComplete.initialized = true
        }

        return Data(
            hashCode = data.value.hashCode(),
            version = store.coordinator().getVersion(),
            value = data.value
        )
    }
}
