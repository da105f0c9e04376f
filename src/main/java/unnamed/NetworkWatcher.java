// The app's network watcher: tracks non-VPN networks with internet; onAvailable/onLost run when internet comes back or goes, onChange gets every new hasInternet.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import kotlin.jvm.functions.Function0;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function1;

/**
 * Keeps a concurrent set of matching networks; hasInternet is simply whether that set is
 * non-empty, recomputed after every callback.
 */
public final class NetworkWatcher {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest request;
    /**
     * Only changes the set; ConnectivityManager calls onAvailable and onLost for networks matching
     * request once the pair is registered with it.
     */
    public final ConnectivityManager.NetworkCallback callback;
    public volatile boolean hasInternet;

    public final Function0 onAvailable;
    public final Function0 onLost;
    public final Function1 onChange;
    /**
     * Concurrent so callback threads can add and remove while changed() reads isEmpty.
     */
    private final Set<Network> networks = ConcurrentHashMap.newKeySet();

    public NetworkWatcher(Context context, Function0 onAvailable, Function0 onLost, Function1 onChange) {
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
        this.onAvailable = onAvailable;
        this.onLost = onLost;
        this.onChange = onChange;
        this.request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .build();
        this.callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                networks.add(network);
                changed();
            }

            @Override
            public void onLost(Network network) {
                networks.remove(network);
                changed();
            }
        };
    }

    /**
     * Synchronized so two callbacks cannot interleave reading the old value and writing the new
     * one, which could fire a transition twice or miss it.
     */
    private synchronized void changed() {
        boolean now = !networks.isEmpty();
        boolean was = hasInternet;
        hasInternet = now;
        // Runs on every callback, even when the value did not change.
        onChange.invoke(now);
        // Fires only on a transition: networks A then B arrive, so onAvailable runs once for A;
        // losing A keeps true; losing B then fires onLost.
        if (now && !was) {
            onAvailable.invoke();
        } else if (!now && was) {
            onLost.invoke();
        }
    }
}
