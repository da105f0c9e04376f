// Stand-in for the frame source behind FrameWaiter kind 1: registers an awaiter under an id, returning the handle that unregisters it.
package unnamed

import kotlinx.coroutines.DisposableHandle

interface FrameScheduler {
    /**
     * The caller supplies the id, for example from IdHolder, so keeping ids unique is the caller's
     * job.
     */
    fun register(id: Int, awaiter: FrameAwaiter): DisposableHandle
}
