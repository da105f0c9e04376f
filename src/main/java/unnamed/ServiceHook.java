// The app's service hooks: 0 internet came back (cancel the offline timer, report online again), 1 internet went (arm the offline timer), 2 the lazy VPN-state store.
package unnamed;

import com.example.nony.vpn.core.TunVpnService;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class ServiceHook implements Function0<Object> {
    public final TunVpnService service;
    public final int kind;

    public ServiceHook(TunVpnService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TunVpnService svc = service;
        OfflineFlags flags = svc.offlineFlags;
        switch (kind) {
            case 0:
                svc.handler.post(() -> {
                    svc.handleActions(SetsKt.setOf(CoreCommand.CANCEL_OFFLINE_TIMER));
                    if (flags.active && flags.suppressed) {
                        flags.suppressed = false;
                        svc.handleActions(SetsKt.setOf(CoreCommand.MARK_ONLINE));
                    }
                });
                return kotlin.Unit.INSTANCE;
            case 1:
                svc.handler.post(() -> {
                    if (flags.active && flags.timerRunning) {
                        svc.handleActions(SetsKt.setOf(CoreCommand.START_OFFLINE_TIMER));
                    }
                });
                return kotlin.Unit.INSTANCE;
            default:
                return new SecureStoreGateway(svc);
        }
    }
}
