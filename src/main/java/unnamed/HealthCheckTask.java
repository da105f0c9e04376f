// The app's health-check runnable (kinds 0 immediate, 2 periodic, 4 re-probe after DEAD): one probe of the checker.
package unnamed;

public final class HealthCheckTask implements Runnable {
    public final TunnelHealthChecker checker;
    public final int kind;

    public HealthCheckTask(TunnelHealthChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind runs the same single probe; kind only tells instances apart and does not
        // change what run does.
        checker.probe();
    }
}
