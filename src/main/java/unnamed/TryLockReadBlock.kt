/*
 * Reads the store's value for a lock attempt, with kind choosing the result's shape. Kind 0
 * returns a Pair of the snapshot, or a ReadException carrying the failure, with the locked flag.
 * Every other kind returns Data built from the fetched value, its hash and a version.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // ReadException and Data are internal to datastore-core

package unnamed

import androidx.datastore.core.Data
import androidx.datastore.core.ReadException

internal class TryLockReadBlock(
    private val source: DataStoreEngine<Any?>,
    private val cachedVersion: Int,
    private val kind: Int
) {

    /**
     * With kind 0 a load failure is wrapped in ReadException, not rethrown; version stays
     * cachedVersion unless locked is true.
     */
    suspend operator fun invoke(locked: Boolean): Any {
        var version = cachedVersion
        return when (kind) {
            0 -> {
                val result = try {
                    source.readSnapshot(locked)
                } catch (e: Throwable) {
                    if (locked) {
                        version = source.coordinator().getVersion()
                    }
                    ReadException<Any?>(e, version)
                }
                Pair(result, locked)
            }
            else -> {
                val data = source.fetch()
                if (locked) {
                    version = source.coordinator().getVersion()
                }
                // A null value gets hash 0; with locked false the version is cachedVersion.
                Data(data, data?.hashCode() ?: 0, version)
            }
        }
    }
}
