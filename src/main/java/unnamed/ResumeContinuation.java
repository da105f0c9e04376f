/*
 * Resumes a suspended Mutex lock: invokeSuspend saves the result, makes label negative by setting
 * its sign bit, and re-enters Mutex.lockStep with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public WaitNode state;
    public Object result;
    public int label;
    public final Mutex mutex;

    public ResumeContinuation(Mutex mutex, ContinuationBase continuationBase) {
        super(continuationBase);
        this.mutex = mutex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Mutex.lockStep(this.mutex, this);
    }
}
