/*
 * Reads the first stored preferences snapshot and takes its ENABLED value as the dark-theme
 * choice.
 */
package unnamed

import com.example.nony.NonyApp
import com.example.nony.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Reads the saved theme before the first frame: true when the page chose dark. */
class StartupTask<T>(private val activity: MainActivity, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> T {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T =
        ((activity.application as NonyApp).dataStore.data.first()[PreferenceKeys.ENABLED] ?: false) as T
}
