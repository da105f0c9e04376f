/*
 * Keeps a shared event flow that replays its latest value, plus two Compose flags. launchSession
 * passes each event to the request on the main dispatcher and suspends until cancelled, since
 * shared flows never complete.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class SessionController(@JvmField val scope: CoroutineScope) {
    @JvmField
    val events = MutableSharedFlow<Any?>(1, 0, BufferOverflow.SUSPEND)
    @JvmField
    val activeState = mutableStateOf(false)
    @JvmField
    val pendingState = mutableStateOf(false)

    suspend fun launchSession(request: SessionRequest) {
        withContext(Dispatchers.Main) { events.collect { request.handle(it) } }
    }
}
