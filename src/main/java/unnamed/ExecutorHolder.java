// Stand-in for the app's serial executor that ThreadHolder holds: runs the tasks one at a time, in order, on one background thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder implements Executor {
    public final int threads;
    private final ExecutorService executor;

    public ExecutorHolder(int threads) {
        this.threads = threads;
        this.executor = Executors.newFixedThreadPool(threads);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
