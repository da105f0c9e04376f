// The app's controller actions handed to the health checker and the failover session: 4 internet check, 5 recovered, 0 stale reconnect, 1 dead (failover), 3 reconnect on the first server.
package unnamed;

import com.example.nony.vpn.core.TunVpnService;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * Each invoke reads the bound service and active config afresh and then branches on kind; every
 * kind other than 0, 1, 4 and 5, 3 included, takes the default branch.
 */
public final class ControllerAction implements Function0 {
    public final VpnConnectionController controller;
    public final int kind;

    public ControllerAction(VpnConnectionController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VpnConnectionController c = controller;
        TunVpnService svc = c.boundService;
        ConnectionConfig cfg = c.activeConfig;
        // The count is fixed here, before anything is posted: a config with 3 servers posts
        // startConnecting(3) even if activeConfig changes before the handler runs, and no config
        // gives 0.
        int servers = cfg != null ? cfg.servers.size() : 0;
        switch (kind) {
            case 4: {
                NetworkWatcher watcher = svc.networkMonitor;
                // This branch alone yields a Boolean; a missing watcher counts as no internet.
                return watcher != null && watcher.hasInternet;
            }
            case 5:
                if (c.running && TunnelState.state != TunnelStatus.CONNECTED) {
                    c.statusReporter.update(TunnelStatus.CONNECTED, null);
                }
                return kotlin.Unit.INSTANCE;
            case 0: {
                CoreRunner core = c.socksCore;
                // The same lock guards ControllerCallback's config swap, and the core restarts
                // with the last config string it started.
                synchronized (c.stateLock) {
                    if (c.running && cfg != null && core != null && core.config != null) {
                        c.restartCore(cfg.socksPort, core.config);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                svc.handler.post(() -> svc.startConnecting(servers));
                return kotlin.Unit.INSTANCE;
            default:
                svc.handler.post(() -> {
                    // The rotation back to server 0 and the reconnect share one posted task, so
                    // they run in that order on the handler's thread.
                    svc.handleEvents(CollectionsKt.listOf(new FailoverEvent[]{new ServerRotation(0)}));
                    svc.startConnecting(servers);
                });
                return kotlin.Unit.INSTANCE;
        }
    }
}
