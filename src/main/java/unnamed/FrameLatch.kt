// Stand-in for the Compose runtime's internal Latch that gates PausableMonotonicFrameClock: its lock, open flag and waiting continuations.
package unnamed

import kotlin.coroutines.Continuation

class FrameLatch {
    @JvmField
    val lock = Any()
    /**
     * Starts open; continuations waiting for the latch collect in awaiters, and this class itself
     * synchronizes none of these fields.
     */
    @JvmField
    var isOpen = true
    @JvmField
    val awaiters: MutableList<Continuation<Unit>> = mutableListOf()
}
