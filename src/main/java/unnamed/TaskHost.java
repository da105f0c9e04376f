// Stand-in for transport-runtime's Uploader as DeferredTask sees it: the work scheduler it re-dispatches to.
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * runner is fixed at construction. tasks and executor are public and mutable, and stay null until
 * assigned.
 */
public class TaskHost {
    public final WorkScheduler runner;

    public TaskHost(WorkScheduler runner) {
        this.runner = runner;
    }

    /** As HostTaskCoroutine uses it: the two jobs it runs. */
    public HostTasks tasks;
    /** Where TaskDispatcher case 1 runs its callback. */
    public java.util.concurrent.Executor executor;
}
