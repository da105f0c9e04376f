// The app's default-network-active listener of the health checker: a probe each time the network wakes.
package unnamed;

import android.net.ConnectivityManager;

import java.util.concurrent.RejectedExecutionException;

public final class ActiveNetworkListener implements ConnectivityManager.OnNetworkActiveListener {
    public final TunnelHealthChecker checker;

    public ActiveNetworkListener(TunnelHealthChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onNetworkActive() {
        try {
            // Each wake submits a new HealthCheckTask. If the executor rejects it, the exception
            // is dropped and that wake produces no probe, while later wakes still try again.
            checker.probeExecutor.execute(new HealthCheckTask(checker, 0));
        } catch (RejectedExecutionException ignored) {
        }
    }
}
