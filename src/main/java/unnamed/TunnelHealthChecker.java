/*
 * Probes a tunnel through a local SOCKS port using a primary and an optional fallback URL, and
 * turns the results into callbacks. A success resets the failure count and runs recoveredAction. A
 * failure with no internet is ignored, a failure arriving long after the previous probe runs
 * staleAction, and three counted failures in a row run deadAction. A DEAD result before that limit
 * schedules a re-check in 3 s. State shared across threads is lastProbeTime and failureCount; stop
 * unregisters the listener, cancels probeTask and shuts down both executors.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TunnelHealthChecker {
    public final Function0 deadAction;
    public final Function0 internetCheck;
    public final ConnectivityManager connectivityManager;
    /**
     * Cancelled by stop when set.
     */
    public ScheduledFuture probeTask;
    public final ProbeTarget primaryProbe;
    public final Function0 recoveredAction;
    public final ProbeTarget secondaryProbe;
    public final Function0 staleAction;
    public final ExecutorService probeExecutor;
    public final ScheduledExecutorService scheduler;
    /**
     * Zero means no probe has run yet, which turns off the stale-wake check.
     */
    public volatile long lastProbeTime = 0;
    /**
     * Counts failures since the last success, stale reset or dead reset.
     */
    public volatile int failureCount = 0;
    public final ActiveNetworkListener networkCallback = new ActiveNetworkListener(this);

    public TunnelHealthChecker(Context context, int socksPort, String probeUrl, String fallbackUrl,
                                Function0 internetCheck, Function0 recoveredAction,
                                Function0 staleAction, Function0 deadAction) {
        this.internetCheck = internetCheck;
        this.recoveredAction = recoveredAction;
        this.staleAction = staleAction;
        this.deadAction = deadAction;
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.primaryProbe = new ProbeTarget(socksPort, probeUrl);
        this.secondaryProbe = fallbackUrl != null ? new ProbeTarget(socksPort, fallbackUrl) : null;
        this.probeExecutor = Executors.newSingleThreadExecutor();
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    public final void probe() {
        ProbeResult result;
        long lastProbe = this.lastProbeTime;
        // Updated before probing, so the gap is measured between the starts of consecutive probes.
        this.lastProbeTime = System.currentTimeMillis();

        if (this.secondaryProbe != null) {
            // The secondary target is probed only when the primary is not OK. Either one being OK
            // counts as OK; otherwise the primary's result is kept.
            ProbeResult primary = (ProbeResult) new ValueTaskDispatcher(10, this).invoke();
            result = (primary == ProbeResult.OK || this.secondaryProbe.checkServerHealth() == ProbeResult.OK)
                    ? ProbeResult.OK : primary;
        } else {
            result = this.primaryProbe.checkServerHealth();
        }

        if (result == ProbeResult.OK) {
            this.failureCount = 0;
            this.recoveredAction.invoke();
            return;
        }
        // Without internet the method returns before counting, so offline failures never lead to
        // deadAction.
        if (!((Boolean) this.internetCheck.invoke()).booleanValue()) {
            Logger.log("HealthChecker", "No internet");
            return;
        }
        if (lastProbe != 0) {
            long totalTime = this.lastProbeTime - lastProbe;
            long timeout = 2 * probeTimeout();
            // On Wi-Fi the limit is 2 × 120000 = 240000 ms, so a failed probe 300000 ms after the
            // previous one counts as stale. Elsewhere the limit is 1200000 ms.
            if (totalTime > timeout) {
                Logger.log("HealthChecker", "Stale wake: first probe after long idle is " + result + " → immediate reconnect");
                this.failureCount = 0;
                this.staleAction.invoke();
                return;
            }
        }
        this.failureCount++;
        // The third counted failure triggers deadAction and resets the count to zero.
        if (this.failureCount >= 3) {
            Logger.log("HealthChecker", "TUNNEL SLOW or DEAD");
            this.failureCount = 0;
            this.deadAction.invoke();
            return;
        }
        if (result == ProbeResult.DEAD) {
            Logger.log("HealthChecker", "Tunnel DEAD");
            try {
                // Earlier DEAD results re-check after 3000 ms; after stop shuts the scheduler
                // down, scheduling is rejected and silently skipped. Other non-OK results only
                // raise the count.
                this.scheduler.schedule(new HealthCheckTask(this, 4), 3000, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException ignored) {
            }
        }
    }

    /**
     * Returns 120000 ms when the active network has Wi-Fi transport, and 600000 ms otherwise,
     * including when there is no active network or no capabilities.
     */
    public final long probeTimeout() {
        ConnectivityManager cm = this.connectivityManager;
        Network network = cm.getActiveNetwork();
        if (network == null) {
            return 600000;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(network);
        if (caps == null) {
            return 600000;
        }
        // Transport 1 is Wi-Fi.
        return caps.hasTransport(1) ? 120000 : 600000;
    }

    public final void stop() {
        this.connectivityManager.removeDefaultNetworkActiveListener(this.networkCallback);
        if (this.probeTask != null) {
            // false lets a probe that is already running finish instead of interrupting it.
            this.probeTask.cancel(false);
        }
        // shutdown lets already-queued tasks finish but rejects new ones, which is why probe
        // catches RejectedExecutionException.
        this.scheduler.shutdown();
        this.probeExecutor.shutdown();
        Logger.log("HealthChecker", "Stop work!");
    }
}
