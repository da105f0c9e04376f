// The app's network-change callback of the service: logs each new internet state.
package unnamed;

import com.example.nony.vpn.core.TunVpnService;

public final class ServiceCallback implements CancellationCallback {
    public final int kind;
    public final TunVpnService service;

    public ServiceCallback(int kind, TunVpnService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object apply(Object hasInternet) {
        Logger.info("TunVpnService", "network: internet=" + hasInternet + " running=" + TunVpnService.running);
        return kotlin.Unit.INSTANCE;
    }
}
