package unnamed;

import android.app.Application;

import com.example.nony.ui.MainActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Process-wide tunnel state kept in static fields. The volatile fields may be read from any thread
 * without taking either lock.
 */
public final class TunnelState {

    public static final Object stateLock = new Object();
    public static final Object sessionLock = new Object();
    public static volatile ActivityCallback fallbackConfig;
    public static volatile ActivityCallback proxyConfig;
    public static volatile MainActivityAction tunnelConfig;
    public static volatile String tunnelToken;
    public static volatile boolean tunnelEnabled;
    public static volatile boolean tunnelRunning;
    public static volatile String proxyHost;
    public static volatile int proxyPort;
    public static volatile TunnelStatus state;
    public static kotlinx.coroutines.CoroutineScope tunnelSession;
    public static MainActivity mainActivity;
    public static Application application;

    static {
        // Starts as DISCONNECTED so readers never see a null state before the first update.
        state = TunnelStatus.DISCONNECTED;
    }


    /**
     * Only the "whitelist" mode stores vpnState.errorCode as the proxy port and posts it. Any
     * other mode resets the port to 0 and posts null.
     */
    public static final void applyProxyOverride(VpnState vpnState, String str) {
        if (Intrinsics.areEqual(str, "whitelist")) {
            proxyPort = vpnState.errorCode;
            ExecutorHolder executor = ThreadHolder.serialExecutor;
            Integer num = vpnState.errorCode;
            // Without PROXY_OVERRIDE nothing is posted, although proxyPort has already been
            // updated above.
            if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
                Logger.logWarning("WebViewTunnelProxy", "PROXY_OVERRIDE not supported by this WebView — WebView stays without a tunnel");
                return;
            }
            ThreadHolder.mainHandler.post(new SwitchRunnable(13, num));
            return;
        }

        proxyPort = 0;

        ExecutorHolder executor = ThreadHolder.serialExecutor;
        if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
            Logger.logWarning("WebViewTunnelProxy", "PROXY_OVERRIDE not supported by this WebView — WebView stays without a tunnel");
            return;
        }
        ThreadHolder.mainHandler.post(new SwitchRunnable(13, null));
    }

    // The failover state of one TunVpnService (its tunnelState), as the failover loop reads and
    // resets it.

    /** Servers of the active mode. */
    public int serverCount;
    public ConnectionPhase phase = ConnectionPhase.CONNECTING;
    /** Index of the server in use in this round. */
    public int serverIndex;
    /** Failed probes in this round. */
    public int failedProbes;
    /** Failed refetches in a row. */
    public int failures;
    /** Time of the last probe result. */
    public long lastAt;
    /** Time of the first failed probe of this round. */
    public long startedAt;
    /** The next refetch is not due before this time. */
    public long nextRetryAt;
    public final Jitter jitter = new Jitter();

    /** The probe succeeded (or there is nothing to probe): connected. */
    public final synchronized java.util.List<FailoverEvent> probeSucceeded() {
        lastAt = System.currentTimeMillis();
        phase = ConnectionPhase.CONNECTED;
        failedProbes = 0;
        startedAt = 0L;
        return java.util.Collections.singletonList(new StatusEvent(ConnectState.CONNECTED));
    }

    /**
     * The probe failed at now: the next server of the mode and a new probe, or, after the last one,
     * inactive and a refetch once nextRetryAt has come.
     */
    public final synchronized java.util.List<FailoverEvent> probeFailed(long now) {
        lastAt = now;
        if (startedAt == 0L) {
            startedAt = now;
        }
        failedProbes++;
        phase = ConnectionPhase.CONNECTING;
        serverIndex++;
        if (serverIndex < serverCount) {
            return java.util.Arrays.asList(new StatusEvent(ConnectState.CONNECTING), new ServerRotation(serverIndex), Marker.PROBE);
        }
        serverIndex = 0;
        return java.util.Arrays.asList(new StatusEvent(ConnectState.INACTIVE), new RetryDelay(Math.max(0L, nextRetryAt - now)));
    }
}
