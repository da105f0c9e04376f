/*
 * Deferred call that asks the owner's WorkScheduler to schedule the stored transport context again
 * with the index raised by one, then returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class DeferredTask implements DeferredCall {
    public final TaskHost owner;
    public final TransportContext request;
    public final int index;

    public DeferredTask(TaskHost owner, TransportContext request, int index) {
        this.owner = owner;
        this.request = request;
        this.index = index;
    }

    @Override
    public final Object call() {
        WorkScheduler runner = this.owner.runner;
        // An index of 2 schedules with 3; false is passed through as given.
        int nextIndex = this.index + 1;
        runner.schedule(this.request, nextIndex, false);
        return null;
    }
}
