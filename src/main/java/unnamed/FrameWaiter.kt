package unnamed

import android.view.Choreographer

import androidx.compose.runtime.MonotonicFrameClock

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
        state = FrameLatch()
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
        get() = MonotonicFrameClock.Key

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
            val h = Choreographer.FrameCallback { nanos -> it.resumeWith(runCatching { onFrame(nanos) }) }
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
                it.invokeOnCancellation { synchronized(j.lock) { j.frameCallbacks.remove(h) } }
            } else {
                (owner as Choreographer).postFrameCallback(h)
                it.invokeOnCancellation { (owner as Choreographer).removeFrameCallback(h) }
            }
        }

    private suspend fun awaitRequest(onFrame: (Long) -> Any?) =
        suspendCancellableCoroutine<Any?> {
            val j = state as IdHolder
            val xf = FrameAwaiter()
            xf.continuation = it
            xf.onFrame = onFrame
            val sh = j.register(xf, owner as FrameScheduler)
            it.invokeOnCancellation { sh.dispose() }
        }

    private suspend fun awaitsuspendFrame(
        onFrame: (Long) -> Any?,
    ): Any? {
        val j = state as FrameLatch
        val open = synchronized(j.lock) { j.isOpen }
        // Wait until the batch is opened before delegating to the wrapped clock.
        if (!open) {
            suspendCancellableCoroutine<Unit> { moduleCont ->
                synchronized(j.lock) {
                    (j.awaiters as ArrayList<Any?>).add(moduleCont)
                }
                moduleCont.invokeOnCancellation { synchronized(j.lock) { j.awaiters.remove(moduleCont) } }
            }
        }
        val i = owner as FrameWaiter
        // Once the batch is open, the frame comes from the wrapped waiter.
        return i.awaitFrame(onFrame)
    }
}
