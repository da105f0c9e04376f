/*
 * Continuation object for a suspended FlowSource.collect call. It stores the value it is resumed
 * with, sets the top bit of label and re-enters collect with itself, while the other fields keep
 * collect's saved state across suspensions.
 */
package unnamed;

public final class RetryContinuation extends ContinuationBase {
    public boolean completed;
    public RetryWaiter waiter;
    public Object result;
    public int label;
    public final FlowSource owner;

    public RetryContinuation(FlowSource flowSource, ContinuationBase sequentialContinuation) {
        super(sequentialContinuation);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
