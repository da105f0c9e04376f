// Stand-in for the app's serial executor (kind 1): runs the commands one at a time on one background thread.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder implements Executor {
    public final int kind;
    public final ExecutorService serial = Executors.newSingleThreadExecutor();

    public ExecutorHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        this.serial.execute(command);
    }
}
