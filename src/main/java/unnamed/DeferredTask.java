package unnamed;

/**
 * Re-dispatches the same request at the next index.
 */
public final class DeferredTask implements DeferredCall {
    public final TaskHost owner;
    public final RequestItem request;
    public final int index;

    public DeferredTask(TaskHost taskHost, RequestItem requestItem, int i) {
        this.owner = taskHost;
        this.request = requestItem;
        this.index = i;
    }

    @Override
    public final Object call() {
        RequestRunner runner = this.owner.runner;
        RequestItem requestItem = this.request;
        int i = this.index + 1;
        // Always passes false and returns null.
        runner.dispatch(requestItem, i, false);
        return null;
    }
}
