/*
 * A suspend lambda with three bodies chosen by variant. Variant 0 returns the calling thread's
 * Choreographer, variant 1 waits up to two seconds on a latch queued with an entry to the active
 * file logger, and variant 2 does nothing. invoke builds a fresh instance with create and runs
 * invokeSuspend right away; only variant 0 returns that result, while variants 1 and 2 return
 * Unit.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WarmUpCoroutine extends SuspendLambdaBase {
    public WarmUpCoroutine(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    public final int variant;

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // create ignores value and keeps this instance's variant, so the new instance runs the
        // same body.
        switch (this.variant) {
            case 0:
                return new WarmUpCoroutine(2, completion, 0);
            case 1:
                return new WarmUpCoroutine(2, completion, 1);
            default:
                return new WarmUpCoroutine(2, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                CoroutineScope scope = (CoroutineScope) receiver;
                // Variant 0 hands back invokeSuspend's result, the Choreographer, instead of Unit.
                return ((WarmUpCoroutine) create((Continuation) completion, scope)).invokeSuspend(unit);
            case 1:
                CoroutineScope scope2 = (CoroutineScope) receiver;
                ((WarmUpCoroutine) create((Continuation) completion, scope2)).invokeSuspend(unit);
                return unit;
            default:
                // Variant 2 takes a SuspendTarget receiver rather than a CoroutineScope.
                SuspendTarget suspendTarget = (SuspendTarget) receiver;
                ((WarmUpCoroutine) create((Continuation) completion, suspendTarget)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.variant) {
                case 0:
                    // throwOnFailure rethrows when the coroutine resumed with a failure, so each
                    // body runs only on success.
                    ResultKt.throwOnFailure(result);
                    // Choreographer.getInstance is per thread and throws IllegalStateException on
                    // a thread without a Looper.
                    return Choreographer.getInstance();
                case 1:
                    ResultKt.throwOnFailure(result);
                    FileLogger fileLogger = Registry.activeQueue;
                    if (fileLogger != null) {
                        // Waits up to two seconds for the logger queue to be flushed.
                        CountDownLatch latch = new CountDownLatch(1);
                        ValueTaskDispatcher job = new ValueTaskDispatcher(8, fileLogger);
                        // If offer refuses the entry there is no wait at all; otherwise the wait
                        // ends when the latch is counted down or after 2000 ms, and the boolean
                        // result of await is ignored.
                        if (fileLogger.queue.offer(new LogEntry(0L, ' ', "", "", job, latch))) {
                            latch.await(2000L, TimeUnit.MILLISECONDS);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                default:
                    ResultKt.throwOnFailure(result);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (InterruptedException exception) {
            // An interrupt during the wait is rethrown unchecked rather than swallowed.
            throw sneakyThrow(exception);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
