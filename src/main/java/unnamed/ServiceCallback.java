// The app's network-change callback of the service: logs each new internet state.
package unnamed;

import com.example.nony.vpn.core.TunVpnService;
import kotlin.jvm.functions.Function1;

public final class ServiceCallback implements Function1 {
    public final int kind;
    public final TunVpnService service;

    public ServiceCallback(int kind, TunVpnService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke(Object hasInternet) {
        // Reads the service's static running flag at call time, so the log shows the state when
        // the change arrived; string concatenation prints a null hasInternet as null.
        Logger.info("TunVpnService", "network: internet=" + hasInternet + " running=" + TunVpnService.running);
        return kotlin.Unit.INSTANCE;
    }
}
