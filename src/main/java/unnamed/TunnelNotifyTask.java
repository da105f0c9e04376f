/*
 * A Runnable that performs one of two UI-side jobs, chosen by kind. Kind 0 treats payload as a
 * WebAppInterface and applies a theme mode to its activity. Any other kind treats payload as an
 * Integer port and logs the local tunnel address. The single boolean means "dark theme" for kind 0
 * and "backend-only" for the log.
 */
package unnamed;

import com.example.nony.ui.MainActivity;

public final class TunnelNotifyTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final boolean backendOnly;

    public TunnelNotifyTask(Object payload, boolean backendOnly, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.backendOnly = backendOnly;
    }

    @Override
    public final void run() {
        boolean darkTheme = backendOnly;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                WebAppInterface holder = (WebAppInterface) payload;
                MainActivity activity = (MainActivity)
                        holder.activityRef.get();
                // The activity reference can come back null. In that case the theme change is
                // skipped instead of failing.
                if (activity != null) {
                    activity.applyThemeMode(darkTheme);
                }
                break;
            default:
                Logger.info(
                        "WebViewTunnelProxy",
                        "WebView through the tunnel: 127.0.0.1:" + (Integer) payload
                                + " (backend-only=" + darkTheme + ")");
                break;
        }
    }
}
