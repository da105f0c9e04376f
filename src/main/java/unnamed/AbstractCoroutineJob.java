/*
 * Gives a context element a fixed key and leaves every Job-like behavior abstract, from starting
 * and cancelling to registering handlers and joining. Nothing here holds state beyond the key or
 * enforces an order between those calls. Each subclass therefore decides, for example, what start
 * returns when already started and what join does once the job is complete.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function1;

// Stand-in for kotlinx.coroutines' AbstractCoroutineContextElement with the Job members that
// NonCancellableJob overrides.
public abstract class AbstractCoroutineJob {
    public final CoroutineContextElement key;

    protected AbstractCoroutineJob(CoroutineContextElement key) {
        this.key = key;
    }

    public abstract boolean isActive();

    public abstract void cancel(CancellationException cause);

    public abstract CoroutineContext getContext();

    public abstract DisposableHandle attachChild(ChildJob child);

    public abstract ChildHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    public abstract CancellationException getCancellationException();

    public abstract ChildHandle invokeOnCancellation(Function1 callback);

    public abstract boolean start();

    public abstract Object join(ContinuationBase continuation);
}
