// Stand-in for the unidentified pair of jobs HostTaskCoroutine runs.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HostTasks {
    public final Function0 firstJob;
    public final PendingWork secondJob;

    /**
     * Holds two jobs of different types; nothing runs here, and the caller decides when and in
     * what order they run.
     */
    public HostTasks(Function0 firstJob, PendingWork secondJob) {
        this.firstJob = firstJob;
        this.secondJob = secondJob;
    }
}
