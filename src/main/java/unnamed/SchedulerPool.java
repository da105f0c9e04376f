/*
 * Hands out views of the shared IO dispatcher that are each limited to a given parallelism, so
 * several views take their threads from one pool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

// Stand-in for kotlinx.coroutines' internal unlimited IO scheduler: views of the one real IO pool.
public final class SchedulerPool {
    public static final SchedulerPool INSTANCE = new SchedulerPool();

    public final CoroutineDispatcher withParallelism(int parallelism) {
        return Dispatchers.getIO().limitedParallelism(parallelism, null);
    }
}
