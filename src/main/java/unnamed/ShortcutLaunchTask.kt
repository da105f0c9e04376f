/*
 * Builds a store gateway from the activity and suspends until its bridge flow emits, then returns
 * that first value.
 */
package unnamed

import com.example.nony.ui.ShortcutActivity
import kotlinx.coroutines.flow.first

class ShortcutLaunchTask(
    private val activity: ShortcutActivity,
    private val kind: Int
) {
    suspend fun run(): Any? {
        val store = SecureStoreGateway(activity)
        return store.bridge.first()
    }
}
