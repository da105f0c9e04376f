// The app's connect worker (VpnConnectionController.connect, own thread): servers of the mode from the saved subscription, core config with fresh local ports and SOCKS credentials, core, TUN, native tunnel, active config, failover.
package unnamed;

import android.os.ParcelFileDescriptor;

import com.example.nony.vpn.core.HevTunnel;
import com.example.nony.vpn.core.TunVpnService;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import mobile.Mobile;

public final class ConnectTask implements Runnable {
    public final ProxyType mode;
    public final VpnConnectionController controller;
    /**
     * Each check compares epoch with controller.connectionEpoch; a mismatch means a disconnect
     * intervened, and the run stops.
     */
    public final int epoch;

    public ConnectTask(ProxyType mode, VpnConnectionController controller, int epoch) {
        this.mode = mode;
        this.controller = controller;
        this.epoch = epoch;
    }

    /** Primary and fallback probe URLs of a mode, as the mode switch sets them. */
    public static String[] probeUrls(ProxyType mode) {
        // tg and whitelist get one URL and a null fallback; every other mode gets two URLs.
        switch (mode) {
            case tg: return new String[]{"https://api.telegram.org", null};
            case whitelist: return new String[]{"https://www.gstatic.com/generate_204", null};
            default: return new String[]{"https://cp.cloudflare.com/generate_204", "https://www.gstatic.com/generate_204"};
        }
    }

    static int freePort() throws Exception {
        // Binding port 0 makes the OS choose a free port; the socket is closed again before the
        // number is returned.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void run() {
        VpnConnectionController c = controller;
        TunVpnService svc = c.service;
        ParcelFileDescriptor fd = null;
        boolean coreStarted = false;
        int claimed = -1;
        try {
            ParsedSubscription sub = SubscriptionLoader.loadSubscription(new SecureStorage(svc));
            List servers = new ArrayList();
            if (sub != null) {
                for (ServerConfig server : sub.servers) {
                    // Only servers whose proxyType equals the requested mode are kept, in
                    // subscription order; the config below is built from the first of them.
                    if (server.proxyType == mode) servers.add(server);
                }
            }
            // A null subscription also leaves the list empty, so the run fails here before any
            // port is taken or core started.
            if (servers.isEmpty()) throw new IllegalStateException("no servers for mode " + mode);
            // The core's geo files come out of the assets once.
            CoroutineBuilders.runBlocking(new SuspendTaskLambda(svc, svc.getAssets(), null, 0));

            int socksPort = freePort();
            int httpPort = freePort();
            String user = VpnConnectionController.randomSecret();
            String password = VpnConnectionController.randomSecret();
            // The base config is built from the first matching server, routing and DNS, and
            // applyOverrides then binds its inbounds to the fresh ports and credentials.
            String config = ConfigBuilder.applyOverrides(
                    CommonUtils.buildConfigWithProxy(c.readBaseConfig(), (ServerConfig) servers.get(0), sub.routing, sub.dns),
                    socksPort, httpPort, user, password);
            // The port is claimed before the core starts, so an earlier connection's teardown leaves this core be.
            SessionRegistry.currentPort = claimed = socksPort;
            CoreRunner core = new CoreRunner();
            core.start(config);
            coreStarted = true;
            // The SOCKS port must answer before any TUN is created, and the epoch check then stops
            // a disconnected run before it establishes an interface.
            if (!VpnConnectionController.isSocksPortReady(c, socksPort)) throw new IllegalStateException("SOCKS :" + socksPort + " not ready");
            if (c.connectionEpoch != epoch) throw new InterruptedException("disconnected while connecting");

            // A null descriptor counts as failure; the catch then has no descriptor to close.
            fd = svc.establishInterface();
            if (fd == null) throw new IllegalStateException("no TUN interface");
            final int tunFd = fd.getFd();
            // nativeStart may block for the tunnel's lifetime, so it gets its own thread.
            Thread tunnel = new Thread(() -> HevTunnel.startTunnel(tunFd, socksPort, user, password), "hev-tunnel");
            // As a daemon, the tunnel thread alone does not keep the process alive.
            tunnel.setDaemon(true);
            tunnel.start();

            WebUiUpdates.tunnelUp(svc, mode.name(), httpPort);
            String[] probes = probeUrls(mode);
            // Fields are published under restartLock after a second epoch check, so a disconnect
            // racing past the first check cannot see half-set state or leave this run marked
            // running.
            synchronized (c.restartLock) {
                if (c.connectionEpoch != epoch) throw new InterruptedException("disconnected while connecting");
                c.tunFd = fd;
                c.socksCore = core;
                c.activeConfig = new ConnectionConfig(mode, socksPort, httpPort, user, password, servers, sub.routing, sub.dns, probes[0], probes[1]);
                c.running = true;
                TunVpnService.running = true;
            }
            SessionRegistry.currentKey = user;
            SessionRegistry.currentValue = password;
            SocksAuthenticator.install();
            Logger.info("CoreLauncher", "connected: mode=" + mode + " servers=" + servers.size() + " socks=:" + socksPort);

            // Failover, the CONNECTED status and the retry coroutine start only after the
            // connection state is published.
            c.startFailover(mode, socksPort, true);
            c.statusReporter.update(TunnelStatus.CONNECTED, null);
            CoroutineBuilders.launch(svc.scope, IoDispatcher.INSTANCE, new FailoverRetryCoroutine(svc, null, 4), 2);
            // startConnecting is posted to the service handler, so it runs on that handler's
            // thread with the server count.
            svc.handler.post(() -> svc.startConnecting(servers.size()));
        } catch (Throwable e) {
            Logger.warn("CoreLauncher", "connect(" + mode + ") failed: " + e.getMessage(), e);
            // When the controller is marked running, the failure is only logged and nothing is
            // torn down.
            if (c.running) return;
            // The TUN descriptor is closed only if it was obtained, and close errors are ignored
            // so cleanup goes on.
            if (fd != null) {
                try {
                    fd.close();
                } catch (Exception ignored) {
                }
            }
            if (c.connectionEpoch == epoch) {
                // disconnect's teardown stops the core.
                c.disconnect();
            } else if (coreStarted && (SessionRegistry.currentPort == -1 || SessionRegistry.currentPort == claimed)) {
                // In a stale run the core is stopped only if it started and the registered port is
                // -1 or still this run's; e.g. claimed 40000 with a newer run's 41000 registered
                // leaves that core running.
                SessionRegistry.currentPort = -1;
                Mobile.stopXray();
            }
        }
    }
}
