// Stand-in for the unidentified pair of jobs HostTaskCoroutine runs.
package unnamed;

public final class HostTasks {
    public final Task firstJob;
    public final PendingWork secondJob;

    public HostTasks(Task firstJob, PendingWork secondJob) {
        this.firstJob = firstJob;
        this.secondJob = secondJob;
    }
}
