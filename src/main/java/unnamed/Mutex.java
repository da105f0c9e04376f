/*
 * Both static entry points lock the wrapped kotlinx Mutex with a null owner, passing the caller's
 * continuation through, and return what that suspend call returns: Unit, or COROUTINE_SUSPENDED
 * while waiting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.MutexKt;

// Stand-in for kotlinx.coroutines' MutexImpl as its compiled continuations re-enter it: the lock
// steps lock a real Mutex.
public final class Mutex {
    /**
     * Created unlocked.
     */
    public final kotlinx.coroutines.sync.Mutex delegate = MutexKt.Mutex(false);

    public static Object lockInternal(Mutex mutex, boolean locking, Continuation continuation) {
        return mutex.delegate.lock(null, continuation);
    }

    public static Object lockStep(Mutex mutex, Continuation continuation) {
        return mutex.delegate.lock(null, continuation);
    }
}
