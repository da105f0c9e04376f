// The web-UI state store: a DataStore<WebUiState> on state.json, JSON through WebUiStateSerializer; one store per file.
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * Every DataStore call goes straight to the one store built for its file.
 */
class StateStore private constructor(store: DataStore<WebUiState>) : DataStore<WebUiState> by store {
    companion object {
        /**
         * Keyed by absolute path, because DataStore refuses two active stores on one file in a
         * process; two File objects with the same absolute path share one store.
         */
        private val stores = HashMap<String, StateStore>()

        @JvmStatic
        fun forFile(file: File): StateStore = synchronized(stores) {
            // Built under the map's lock, so racing first calls get the same instance; produceFile
            // always returns the given file.
            stores.getOrPut(file.absolutePath) { StateStore(DataStoreFactory.create(StateJson, produceFile = { file })) }
        }
    }

    private object StateJson : Serializer<WebUiState> {
        @Suppress("UNCHECKED_CAST")
        private val serializer = WebUiStateSerializer.INSTANCE as KSerializer<WebUiState>

        /**
         * Served when the file does not exist yet, so a fresh install reads an empty WebUiState.
         */
        override val defaultValue: WebUiState = WebUiState()

        override suspend fun readFrom(input: InputStream): WebUiState = try {
            // Reads the whole file into memory and decodes it as UTF-8 before parsing.
            Json.decodeFromString(serializer, input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // Turns a parse failure into CorruptionException; with no corruption handler set on
            // the factory, reads then fail with it.
            throw CorruptionException("state.json is not a WebUiState", e)
        }

        override suspend fun writeTo(t: WebUiState, output: OutputStream) =
            output.write(Json.encodeToString(serializer, t).encodeToByteArray())
    }
}
