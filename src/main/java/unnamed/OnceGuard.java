/*
 * A flow slot that one owner can hold at a time. tryAcquire succeeds only while the result
 * reference is null, and it then marks the slot with the pending marker. release clears the
 * reference and returns no continuations to resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class OnceGuard extends SharedFlowSlotBase {
    public final AtomicReference<Object> _result = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SharedFlowOwner action) {
        StateFlowOwner currentAction = (StateFlowOwner) action;
        AtomicReference<Object> latest = this._result;
        if (latest.get() != null) {
            return false;
        }
        latest.set(Logger.PENDING_MARK);
        return true;
    }

    @Override
    public final Continuation[] release(SharedFlowOwner action) {
        StateFlowOwner currentAction = (StateFlowOwner) action;
        this._result.set(null);
        return ClientFactory.EMPTY_SLOTS;
    }
}
