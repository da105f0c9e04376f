package unnamed

import com.example.nony.ui.ShortcutActivity

class ShortcutLaunchTask(
    private val activity: ShortcutActivity,
    private val kind: Int
) {
    /**
     * Returns whatever the secure store's bridge yields once awaited.
     */
    suspend fun run(): Any? {
        val store = SecureStoreGateway(activity)
        return ArrayUtils.awaitValue(store.bridge)
    }
}
