// The app's controller callback (kind 2): takes a fresh ParsedSubscription; when it has servers for the active mode they become the active config's servers (true), else false.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ControllerCallback implements Function1 {
    public final int kind;
    public final VpnConnectionController controller;

    public ControllerCallback(int kind, VpnConnectionController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object value) {
        ParsedSubscription fresh = (ParsedSubscription) value;
        // Held across filter and replace, and ControllerAction's restart branch takes the same
        // lock, so the two never overlap.
        synchronized (controller.stateLock) {
            ConnectionConfig cfg = controller.activeConfig;
            // A null subscription or no active config returns false and leaves the controller
            // untouched.
            if (fresh == null || cfg == null) return false;
            List servers = new ArrayList();
            for (ServerConfig server : fresh.servers) {
                // Keeps only the active mode's servers: 5 fresh servers with 2 in that mode leave
                // a list of 2.
                if (server.proxyType == cfg.mode) servers.add(server);
            }
            // With no match the current config stays in place.
            if (servers.isEmpty()) return false;
            // Servers, routing and dns come from the subscription; the ports, credentials and
            // probe URLs carry over from the current config.
            controller.activeConfig = new ConnectionConfig(cfg.mode, cfg.socksPort, cfg.httpPort, cfg.socksUser, cfg.socksPassword,
                    servers, fresh.routing, fresh.dns, cfg.probeUrl, cfg.fallbackProbeUrl);
            return true;
        }
    }
}
