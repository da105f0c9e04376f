package unnamed;

import android.app.Application;

import com.example.nony.ui.MainActivity;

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
    public static TunnelSession tunnelSession;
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
        if (Logger2.areEqual(str, "whitelist")) {
            proxyPort = vpnState.errorCode;
            ExecutorHolder executor = ThreadHolder.serialExecutor;
            Integer num = vpnState.errorCode;
            // Without PROXY_OVERRIDE nothing is posted, although proxyPort has already been
            // updated above.
            if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
                Logger2.logWarning("WebViewTunnelProxy", "PROXY_OVERRIDE not supported by this WebView — WebView stays without a tunnel");
                return;
            }
            ThreadHolder.mainHandler.post(new SwitchRunnable(13, num));
            return;
        }

        proxyPort = 0;

        ExecutorHolder executor = ThreadHolder.serialExecutor;
        if (!WebViewFeatures.isFeatureSupported("PROXY_OVERRIDE")) {
            Logger2.logWarning("WebViewTunnelProxy", "PROXY_OVERRIDE not supported by this WebView — WebView stays without a tunnel");
            return;
        }
        ThreadHolder.mainHandler.post(new SwitchRunnable(13, null));
    }
}
