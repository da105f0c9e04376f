// Stand-in for a frame clock's awaiter record: the continuation to resume and the frame callback, as FrameWaiter fills them in.
package unnamed

import kotlinx.coroutines.CancellableContinuation

class FrameAwaiter {
    @JvmField
    var continuation: CancellableContinuation<Any?>? = null
    @JvmField
    var onFrame: ((Long) -> Any?)? = null
}
