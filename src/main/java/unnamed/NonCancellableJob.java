/*
 * A job that always reports itself active and ignores cancellation, shared through INSTANCE.
 * Attaching children and registering completion or cancellation handlers store nothing and return
 * a no-op handle, so this class never invokes those handlers. Because the job never finishes,
 * start reports nothing to do, while join and getCancellationException throw instead of waiting or
 * returning a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Unconfined;
import kotlin.jvm.functions.Function1;

public final class NonCancellableJob extends AbstractCoroutineJob implements CoroutineJob {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(AppHelper.JOB_KEY);

    public NonCancellableJob(CoroutineContextElement key) {
        super(key);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final CoroutineContext getContext() {
        return Unconfined.INSTANCE;
    }

    @Override
    public final DisposableHandle attachChild(ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final ChildHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        // A job that is never cancelled has no cancellation cause to report.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final ChildHandle invokeOnCancellation(Function1 callback) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // False because the job is already active and there is nothing left to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final Object join(ContinuationBase continuation) {
        // Joining would never resume because the job never completes, so it throws instead of
        // suspending.
        throw new UnsupportedOperationException("This job is always active");
    }
}
