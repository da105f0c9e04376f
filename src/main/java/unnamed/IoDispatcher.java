/*
 * Exposes one shared coroutine dispatcher that is also a plain Executor: dispatch and execute both
 * hand work to a parallelism-limited view of SchedulerPool.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.coroutines.EmptyCoroutineContext;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    /**
     * The default limit is the larger of 64 and DEFAULT_PARALLELISM, so 8 gives 64 and 100 gives
     * 100; intProperty also consults the system property kotlinx.coroutines.io.parallelism.
     */
    public static final CoroutineDispatcher dispatcher = SchedulerPool.INSTANCE.withParallelism(SystemProps.intProperty(64 >= SystemInfo.DEFAULT_PARALLELISM ? 64 : SystemInfo.DEFAULT_PARALLELISM, "kotlinx.coroutines.io.parallelism", 12));

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        dispatcher.dispatch(context, runnable);
    }

    @Override
    public final Executor getExecutor() {
        return this;
    }

    @Override
    public final void close() {
        // The instance is shared process-wide, so close always throws instead of shutting it down.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
