/*
 * Gives each instance access to one process-wide DataStore of VpnState, kept in a JSON file under
 * the app's files directory. The init block reuses the cached store only when its recorded file
 * matches this context's path; otherwise it builds a new one under a lock. The suspend methods
 * either read the first value or call updateData with a transform, so DataStore applies each write
 * in turn to the latest state.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class SecureStoreGateway(context: Context) {

    val store: DataStore<VpnState>
    val dispatcher: Flow<VpnState>
    val bridge: Flow<VpnState>

    /**
     * Holds the shared store together with the file it was built for; both are read outside the
     * lock first, so they are volatile.
     */
    private object StoreHolder {
        @Volatile var instance: DataStore<VpnState>? = null
        // One store a file: a new app data dir (as each Robolectric test has) gets its own.
        @Volatile var file: File? = null
    }

    init {
        // The store is shared process-wide and created once under the holder's lock
        val path = File(context.applicationContext.filesDir.path + "/vpn_nony_storage.json")
        // Fast path: a cached store built for another files directory gives null here and forces
        // creation.
        var instance = StoreHolder.instance.takeIf { StoreHolder.file == path }
        if (instance == null) {
            synchronized(StoreHolder) {
                // Re-checked under the lock so two threads that both missed the fast path don't
                // each build a store for the same file.
                instance = StoreHolder.instance.takeIf { StoreHolder.file == path }
                if (instance == null) {
                    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                    val app = context.applicationContext
                    // Unreadable file contents are replaced with the serializer's default instead
                    // of failing reads, and the SupervisorJob keeps one failed child from
                    // cancelling the store's scope.
                    instance = DataStoreFactory.create(VpnStateSerializer, ReplaceFileCorruptionHandler { VpnStateSerializer.defaultValue }, emptyList(), scope) { File(app.filesDir.path + "/vpn_nony_storage.json") }
                    StoreHolder.instance = instance
                    StoreHolder.file = path
                }
            }
        }
        store = instance!!
        dispatcher = store.data
        bridge = dispatcher
    }

    /**
     * Suspends until the store emits its first value, which makes it read the file.
     */
    suspend fun warmUp() { dispatcher.first() }
    suspend fun fetchEntry(k: String) { store.updateData(CoroutineTranslationLambda(k, null, 0).asTransform()) }
    suspend fun removeEntry(k: String) { store.updateData(CoroutineTranslationLambda(k, null, 1).asTransform()) }
    /**
     * Writes a copy of the current state built with n, leaving the other fields to the copy
     * helper.
     */
    suspend fun pollCount(n: Int) { store.updateData { VpnState.`copy$default`(it, null, null, n, 3) } }

    // CoroutineTranslationLambda is a compiled suspend (VpnState) -> VpnState: invoke(state, continuation).
    @Suppress("UNCHECKED_CAST")
    private fun CoroutineTranslationLambda.asTransform() = this as suspend (VpnState) -> VpnState
}
