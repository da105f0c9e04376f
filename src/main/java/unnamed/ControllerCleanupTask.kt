// The app's cleanup after disconnect in lambda form (kind 0, on the controller's IO scope): frees this device's seat on the backend.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ControllerCleanupTask(
    private val controller: VpnConnectionController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; the work depends only on the controller's service.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val session = Session.load(SecureStorage(controller.service))
        // Nothing happens when no session is stored or the stored one is not valid; only a valid
        // session is released.
        if (session != null && session.isValid()) session.release()
    }
}
