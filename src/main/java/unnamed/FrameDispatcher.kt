// Stand-in for Compose ui's AndroidUiDispatcher frame state (private there): the choreographer, lock, queued frame callbacks and the posted dispatch callback that FrameWaiter uses.
package unnamed

import android.view.Choreographer

/**
 * Nothing in this class synchronizes; lock is supplied so callers can guard frameCallbacks and
 * frameScheduled.
 */
class FrameDispatcher(@JvmField val choreographer: Choreographer, @JvmField val dispatchCallback: Choreographer.FrameCallback) {
    @JvmField
    val lock = Any()
    @JvmField
    val frameCallbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()
    /**
     * Starts false, so no frame is pending until a caller sets it.
     */
    @JvmField
    var frameScheduled = false
}
