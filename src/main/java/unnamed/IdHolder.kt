// Stand-in for the id counter of FrameWaiter kind 1: gives each awaiter the next id when registering it with a FrameScheduler.
package unnamed

import kotlinx.coroutines.DisposableHandle

class IdHolder(@JvmField var nextId: Int) {
    /**
     * Post-increment: with nextId 5 the awaiter registers under 5 and the next call uses 6. There
     * is no synchronization here.
     */
    fun register(awaiter: FrameAwaiter, scheduler: FrameScheduler): DisposableHandle = scheduler.register(nextId++, awaiter)
}
