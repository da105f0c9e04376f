/*
 * Acts as the coroutine context's frame clock: it registers under MonotonicFrameClock.Key and
 * hands each awaitFrame call to one of three strategies chosen by kind. The Choreographer strategy
 * batches callbacks through a shared FrameDispatcher when the dispatcher drives the same
 * Choreographer, and otherwise posts directly. The request strategy registers a FrameAwaiter with
 * the FrameScheduler through the IdHolder. The latched strategy waits for its FrameLatch to open,
 * then defers to the wrapped FrameWaiter.
 */
package unnamed

import android.view.Choreographer

import androidx.compose.runtime.MonotonicFrameClock

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.CoroutineContext

/**
 * The constructor fixes kind: 0 for a Choreographer, 1 for a FrameScheduler, 2 for a wrapped
 * FrameWaiter gated by a FrameLatch.
 */
class FrameWaiter : CoroutineContext.Element {

    /**
     * Each branch casts owner and state to the types its constructor stored, so kind must stay
     * consistent with them or the cast throws.
     */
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

    /**
     * Using this key makes this element replace any other frame clock in a context it is added to.
     */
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
            awaitLatchedFrame(onFrame)
        }
    }

    private suspend fun awaitChoreographer(
        onFrame: (Long) -> Any?,
    ) =
        suspendCancellableCoroutine<Any?> {
            val dispatcher = state as FrameDispatcher
            // runCatching makes an exception thrown by onFrame resume the waiting coroutine with
            // that failure instead of escaping into the Choreographer.
            val callback = Choreographer.FrameCallback { nanos -> it.resumeWith(runCatching { onFrame(nanos) }) }
            if (dispatcher.choreographer == owner as Choreographer) {
                synchronized(dispatcher.lock) {
                    dispatcher.frameCallbacks.add(callback)
                    // Only the first waiter posts dispatchCallback; while frameScheduled stays
                    // true, later waiters just join the list.
                    if (!dispatcher.frameScheduled) {
                        dispatcher.frameScheduled = true
                        dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                    }
                }
                // Removal takes the same lock as the add, so a cancelled waiter's callback is
                // dropped from the batch.
                it.invokeOnCancellation { synchronized(dispatcher.lock) { dispatcher.frameCallbacks.remove(callback) } }
            } else {
                (owner as Choreographer).postFrameCallback(callback)
                it.invokeOnCancellation { (owner as Choreographer).removeFrameCallback(callback) }
            }
        }

    private suspend fun awaitRequest(onFrame: (Long) -> Any?) =
        suspendCancellableCoroutine<Any?> {
            val ids = state as IdHolder
            val awaiter = FrameAwaiter()
            awaiter.continuation = it
            awaiter.onFrame = onFrame
            // Disposing the handle returned here withdraws the awaiter when the coroutine is
            // cancelled.
            val handle = ids.register(awaiter, owner as FrameScheduler)
            it.invokeOnCancellation { handle.dispose() }
        }

    private suspend fun awaitLatchedFrame(
        onFrame: (Long) -> Any?,
    ): Any? {
        val latch = state as FrameLatch
        // isOpen is read under the same lock that guards the awaiter list.
        val open = synchronized(latch.lock) { latch.isOpen }
        // Wait until the latch is opened before delegating to the wrapped clock.
        if (!open) {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(latch.lock) {
                    latch.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation { synchronized(latch.lock) { latch.awaiters.remove(continuation) } }
            }
        }
        // Once the latch is open, the frame comes from the wrapped waiter.
        return (owner as FrameWaiter).awaitFrame(onFrame)
    }
}
