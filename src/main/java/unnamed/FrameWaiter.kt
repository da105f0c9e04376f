package unnamed

import android.view.Choreographer

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.CoroutineContext

/**
 * The constructor fixes kind: 0 for a Choreographer, 1 for a FrameScheduler, 2 for a wrapped
 * FrameWaiter gated by a PendingBatch.
 */
class FrameWaiter : CoroutineContext.Element {

    val kind: Int
    val owner: Any
    val state: Any

    constructor(owner: FrameWaiter) {
        kind = 2
        this.owner = owner
        state = PendingBatch(3)
    }

    constructor(owner: Choreographer, state: FrameDispatcher) {
        kind = 0
        this.owner = owner
        this.state = state
    }

    constructor(owner: FrameScheduler) {
        kind = 1
        this.owner = owner
        state = IdHolder(0)
    }

    override val key: CoroutineContext.Key<*>
        get() = Keys.frameClock

    /** Suspends until the next frame and returns the result of [onFrame]. */
    suspend fun awaitFrame(
        onFrame: (Long) -> Any?,
    ): Any? = when (kind) {
        0 -> {
            awaitChoreographer(onFrame)
        }
        1 -> {
            awaitRequest(onFrame)
        }
        else -> {
            awaitsuspendFrame(onFrame)
        }
    }

    private suspend fun awaitChoreographer(
        onFrame: (Long) -> Any?,
    ) =
        suspendCancellableCoroutine<Any?> {
            val j = state as FrameDispatcher
            val h = FrameCallbackHolder(it, this, onFrame)
            // On the dispatcher's own choreographer, callbacks are queued under the lock and one
            // dispatch callback is posted until frameScheduled is cleared.
            if (j.choreographer == owner as Choreographer) {
                synchronized(j.lock) {
                    j.frameCallbacks.add(h)
                    if (!j.frameScheduled) {
                        j.frameScheduled = true
                        j.choreographer.postFrameCallback(j.dispatchCallback)
                    }
                }
                // Cancelling removes the queued callback so onFrame does not run for a cancelled
                // waiter.
                it.invokeOnCancellation(FrameCallbackRemover(0, j, h))
            } else {
                (owner as Choreographer).postFrameCallback(h)
                it.invokeOnCancellation(FrameCallbackRemover(1, this, h))
            }
        }

    private suspend fun awaitRequest(onFrame: (Long) -> Any?) =
        suspendCancellableCoroutine<Any?> {
            val j = state as IdHolder
            val xf = RequestWrapper()
            xf.continuation = it
            xf.onFrame = onFrame
            val sh = j.register(xf, owner as FrameScheduler)
            it.invokeOnCancellation(RegistrationDisposer(0, sh))
        }

    private suspend fun awaitsuspendFrame(
        onFrame: (Long) -> Any?,
    ): Any? {
        val j = state as PendingBatch
        val open = synchronized(j.lock) { j.isOpen }
        // Wait until the batch is opened before delegating to the wrapped clock.
        if (!open) {
            suspendCancellableCoroutine<Unit> { moduleCont ->
                synchronized(j.lock) {
                    (j.awaiters as ArrayList<Any?>).add(moduleCont)
                }
                moduleCont.invokeOnCancellation(AwaiterRemover(1, j, moduleCont))
            }
        }
        val i = owner as FrameWaiter
        // Once the batch is open, the frame comes from the wrapped waiter.
        return i.awaitFrame(onFrame)
    }
}
