// The last logout step, on the IO dispatcher: clears the app's preferences and its cache directory.
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.example.nony.NonyApp
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClearDataBlock(private val context: Context, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Preferences are cleared only when the application context is NonyApp; the cache step runs
     * regardless.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (context.applicationContext as? NonyApp)?.dataStore?.edit { it.clear() }
        // A null listFiles result skips deletion; the cache directory itself stays, and only its
        // entries go.
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
