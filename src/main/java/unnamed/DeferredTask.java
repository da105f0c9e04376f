package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/**
 * Re-dispatches the same request at the next index.
 */
public final class DeferredTask implements DeferredCall {
    public final TaskHost owner;
    public final TransportContext request;
    public final int index;

    public DeferredTask(TaskHost taskHost, TransportContext requestItem, int i) {
        this.owner = taskHost;
        this.request = requestItem;
        this.index = i;
    }

    @Override
    public final Object call() {
        WorkScheduler runner = this.owner.runner;
        TransportContext requestItem = this.request;
        int i = this.index + 1;
        // Always passes false and returns null.
        runner.schedule(requestItem, i, false);
        return null;
    }
}
