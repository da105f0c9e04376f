// The app's serial background executor (ThreadHolder.serialExecutor): runs its tasks one at a time, in order, on one daemon thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder implements Executor {
    public final int threads;
    private final ExecutorService service;

    public ExecutorHolder(int threads) {
        this.threads = threads;
        // Daemon threads, all named serial-executor, so pending tasks do not keep the JVM alive;
        // strict one-at-a-time order holds only when threads is 1.
        this.service = Executors.newFixedThreadPool(threads, runnable -> {
            Thread thread = new Thread(runnable, "serial-executor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        // No method here shuts the pool down, so it lives as long as the process.
        service.execute(command);
    }
}
