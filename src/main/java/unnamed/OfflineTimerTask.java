// The app's offline timer (5 s after internet went): reports the tunnel offline once.
package unnamed;

import com.example.nony.vpn.core.TunVpnService;
import kotlin.collections.SetsKt;


public final class OfflineTimerTask implements Runnable {
    public final TunVpnService service;
    public final int kind;

    public OfflineTimerTask(TunVpnService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        OfflineFlags flags = service.offlineFlags;
        // Reports only while the tunnel should be up and nothing has been reported yet; suppressed
        // is set before the action, so later runs do nothing until something clears it.
        if (flags.active && !flags.suppressed) {
            flags.suppressed = true;
            service.handleActions(SetsKt.setOf(CoreCommand.MARK_OFFLINE));
        }
    }
}
