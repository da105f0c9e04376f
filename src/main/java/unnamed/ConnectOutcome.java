// Stand-in for OkHttp 5's internal RoutePlanner.ConnectResult: the constructor that FailedCall uses (mask bit 2: no next plan).
package unnamed;

public final class ConnectOutcome {
    public final ConnectPlan plan;
    public final ConnectPlan nextPlan;
    public final Throwable throwable;

    public ConnectOutcome(ConnectPlan plan, Throwable throwable, int defaults) {
        this.plan = plan;
        // nextPlan is always null here, whatever defaults holds; only plan and throwable come from
        // the caller.
        this.nextPlan = null;
        this.throwable = throwable;
    }
}
