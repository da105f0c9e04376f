/*
 * Connect plan for an attempt that has already failed. Both connect steps return the same outcome
 * built around the failure, the plan is never ready, and retry, cancel and complete each throw
 * IllegalStateException.
 */
package unnamed;

import okhttp3.internal.connection.RealConnection;

public final class FailedCall implements ConnectPlan {

    public final ConnectOutcome result;

    public FailedCall(Throwable failure) {
        // Built once so that connectStart and connectFinish return the same object.
        this.result = new ConnectOutcome(this, failure, 2);
    }

    @Override
    public final ConnectPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectOutcome connectFinish() {
        return this.result;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final RealConnection complete() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final ConnectOutcome connectStart() {
        return this.result;
    }
}
