// Stand-in for the API 29 NotificationManager helpers ProxyNotificationSetup calls: make Play services the notification delegate, or clear it.
// Also the API 29 VpnService.Builder call TunVpnService makes through it: the tunnel is not metered.
package unnamed;

import android.app.NotificationManager;

public final class NotificationDelegates {
    /**
     * setNotificationDelegate exists only from API 29, so callers must check the SDK level first.
     */
    public static void setDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate set earlier.
        notificationManager.setNotificationDelegate(null);
    }

    public static void setMetered(android.net.VpnService.Builder builder) {
        // Also API 29 only; marks the VPN network as not metered.
        builder.setMetered(false);
    }
}
