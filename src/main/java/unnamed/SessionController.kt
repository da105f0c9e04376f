package unnamed

import kotlinx.coroutines.withContext

class SessionController(@JvmField val scope: SessionHost) {
    @JvmField
    val events = EventChannel(1, OverflowPolicy.SUSPEND)
    @JvmField
    val activeState = States.mutableFlag(false)
    @JvmField
    val pendingState = States.mutableFlag(false)

    suspend fun launchSession(request: SessionRequest) {
        val dispatcher = DispatcherHolder.primary
        withContext(dispatcher, SessionBlock(this, request, null, 1))
    }
}
