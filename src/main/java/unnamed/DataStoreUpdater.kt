/*
 * Applies an init task's transform to the shared data box under the init mutex and commits each
 * changed value to the store. Once the loader sets the completion flag under the same mutex,
 * further calls throw.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DataStoreUpdater<T>(
    private val initLock: Mutex,
    private val initComplete: StateBox,
    private val data: ResultBox<T>,
    private val store: DataStoreEngine<T>
) {
    suspend fun updateData(transform: suspend (t: T) -> T): T {
        initLock.withLock {
            if (initComplete.initialized) {
                throw IllegalStateException(
                    "InitializerApi.updateData should not be called after initialization is complete."
                )
            }

            val newData = transform(data.value)

            // An unchanged result skips the commit and returns the current value.
            if (newData != data.value) {
                store.commit(newData, checkVersion = false)
                data.value = newData
            }

            return data.value
        }
    }
}
