// Stand-in for OkHttp 5's internal RoutePlanner.Plan: the members that FailedCall implements.
package unnamed;

import okhttp3.internal.connection.RealConnection;

public interface ConnectPlan {
    boolean isReady();

    /**
     * Both connect steps return a ConnectOutcome, complete returns the RealConnection, and retry
     * returns another plan.
     */
    ConnectOutcome connectStart();

    ConnectOutcome connectFinish();

    RealConnection complete();

    void cancel();

    ConnectPlan retry();
}
