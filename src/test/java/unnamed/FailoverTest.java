/*
 * Exercises TunVpnService's failover: probing the active server, rotating to the next one,
 * refetching the subscription when none is left, backing off retries, and checking the device
 * limit before and during a connection. connected() puts the service where a finished connect
 * leaves it: a real core on a free local SOCKS port serving the first server, with a probe URL on
 * this test's HTTP server. The failures counter decides how many probes fail. Tests then feed
 * failover events or start the service and await changes in tunelState and core.config. tearDown
 * stops the core and server and resets the static port and running flags.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.VpnService;
import backend.NonyBackend;
import com.example.nony.vpn.core.TunVpnService;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import mobile.Mobile;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Failover (probe, rotation, refetch, backoff) and the device-limit check before connecting and while connected, through TunVpnService. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = com.example.nony.vpn.core.TunVpnServiceTest.ShadowBuilder.class)
public class FailoverTest {
    /** Probe answers: the first {@code failures} HEADs get 500, the rest 204. */
    private final AtomicInteger failures = new AtomicInteger(), probes = new AtomicInteger();
    private HttpServer http;
    private TunVpnService svc;
    private CoreRunner core;

    /**
     * Builds a subscription JSON array with one server per remark. Each address is the remark with
     * spaces turned into dots, so "a VPN" becomes "a.VPN", which lets tests find the chosen server
     * in core.config.
     */
    static String sub(String... remarks) {
        StringBuilder b = new StringBuilder("[");
        for (String r : remarks) {
            b.append(b.length() > 1 ? "," : "").append("{\"remarks\":\"").append(r).append("\",\"routing\":{\"rules\":[]},")
                    .append("\"outbounds\":[{\"tag\":\"proxy\",\"settings\":{\"vnext\":[{\"address\":\"").append(r.replace(' ', '.'))
                    .append("\",\"port\":443,\"users\":[{\"id\":\"u\"}]}]},\"streamSettings\":{\"network\":\"tcp\"}}]}");
        }
        return b.append("]").toString();
    }

    /**
     * Polls up to 750 times, 20 ms apart (about fifteen seconds), idling the main looper each
     * round so posted work runs, and fails if the condition never holds.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The service as a connect leaves it: the core on a local SOCKS port serving the first server, probing this test's server. */
    private String connected(String... remarks) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            // Every path except /sub goes to this handler, so probes counts each probe request.
            probes.incrementAndGet();
            ex.sendResponseHeaders(failures.getAndDecrement() > 0 ? 500 : 204, -1);
            ex.close();
        });
        // /sub always serves two vpn servers and one Telegram server, which the refetch test
        // expects.
        http.createContext("/sub", ex -> {
            byte[] body = sub("Germany VPN", "Poland VPN", "Telegram").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        svc = Robolectric.buildService(TunVpnService.class).create().get();
        svc.networkMonitor.hasInternet = true;
        VpnConnectionController c = svc.coreManager;
        ParsedSubscription parsed = XrayConfigParser.INSTANCE.parseSubscription(sub(remarks), Collections.emptyMap());
        int port = ConnectTask.freePort();
        core = new CoreRunner();
        // The core config is the base config with the first server, overridden to listen on the
        // free port with user u and password p. The same port and credentials are placed in
        // activeConfig and SessionRegistry below, so the service's view matches the running core.
        core.start(ConfigBuilder.applyOverrides(CommonUtils.buildConfigWithProxy(c.readBaseConfig(), parsed.servers.get(0),
                parsed.routing, parsed.dns), port, 0, "u", "p"));
        c.socksCore = core;
        // The probe URL base + "/probe" reaches the counting handler, so failures controls each
        // probe's outcome.
        c.activeConfig = new ConnectionConfig(ProxyType.vpn, port, 0, "u", "p", parsed.servers, parsed.routing, parsed.dns, base + "/probe", null);
        c.running = TunVpnService.running = true;
        SessionRegistry.currentPort = port;
        SessionRegistry.currentKey = "u";
        SessionRegistry.currentValue = "p";
        SocksAuthenticator.install();
        return base;
    }

    @After
    public void tearDown() {
        // Resets the static running flag and port and stops the xray core and the HTTP server, so
        // that no core or listener outlives the test.
        TunVpnService.running = false;
        SessionRegistry.currentPort = -1;
        Mobile.stopXray();
        if (http != null) http.stop(0);
        System.clearProperty("nony.api.base");
    }

    @Test
    public void healthyServerStays() throws Exception {
        // With every probe answering 204, the service stays on server index 0 and the core keeps
        // a.VPN.
        connected("a VPN", "b VPN");
        svc.startConnecting(2);
        await(() -> svc.tunnelState.phase == ConnectionPhase.CONNECTED);
        assertEquals(0, svc.tunnelState.serverIndex);
        assertTrue(core.config.contains("a.VPN"));
    }

    @Test
    public void failingServerIsRotatedToTheNextAndTheCoreRestartedOnIt() throws Exception {
        connected("a VPN", "b VPN");
        // One failed probe moves the service to index 1 with b.VPN in the core config. The core's
        // first inbound still listens on activeConfig.socksPort, so the restart kept the port.
        failures.set(1);
        svc.startConnecting(2);
        await(() -> svc.tunnelState.phase == ConnectionPhase.CONNECTED);
        assertEquals(1, svc.tunnelState.serverIndex);
        assertTrue(core.config.contains("b.VPN"));
        assertEquals(svc.coreManager.activeConfig.socksPort, new JSONObject(core.config).getJSONArray("inbounds").getJSONObject(0).getInt("port"));
    }

    @Test
    public void withNoServerLeftTheSubscriptionIsRefetchedAndARetryScheduled() throws Exception {
        // With a single server whose probe fails, there is no next server, so the link stored in
        // sub_link.enc is refetched. At least two probes are awaited so the check runs after the
        // service has probed again.
        String base = connected("a VPN");
        new SecureStorage(svc).write("sub_link.enc", (base + "/sub").getBytes(StandardCharsets.UTF_8));
        failures.set(1);
        svc.startConnecting(1);
        await(() -> svc.tunnelState.phase == ConnectionPhase.CONNECTED && probes.get() >= 2);
        // The refetched servers of the active mode (vpn) replace the old ones; the Telegram one is left out.
        assertEquals(2, svc.coreManager.activeConfig.servers.size());
        assertEquals("Poland VPN", ((ServerConfig) svc.coreManager.activeConfig.servers.get(1)).remarks);
        assertEquals(2, svc.tunnelState.serverCount);
        assertTrue(core.config.contains("Germany.VPN"));
        // The retry must be scheduled between 25 and 90 seconds after now.
        long wait = svc.tunnelState.nextRetryAt - System.currentTimeMillis();
        assertTrue(String.valueOf(wait), wait > 25_000 && wait <= 90_000);
    }

    private static Intent start() {
        return new Intent(RuntimeEnvironment.getApplication(), TunVpnService.class).setAction("com.nony.START_VPN").putExtra("vpn_mode", "vpn");
    }

    /** A session (planted) on the backend stand-in with these active devices (limit 1). */
    private static SecureStorage signedIn(String... devices) throws Exception {
        NonyBackend backend = new NonyBackend();
        System.setProperty("nony.api.base", backend.baseUrl());
        String token = backend.createSession();
        backend.sessions.get(token).devices.addAll(Arrays.asList(devices));
        SecureStorage store = new SecureStorage(RuntimeEnvironment.getApplication());
        store.write("auth_ctx.enc", ("{\"sessionToken\":\"" + token + "\"}").getBytes(StandardCharsets.UTF_8));
        return store;
    }

    /**
     * Waits for the VPN_DEVICE_LIMIT broadcast, checks that it is restricted to the app's own
     * package, and returns its JSON payload extra.
     */
    private static JSONObject deviceLimitPayload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        await(() -> shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.nony.VPN_DEVICE_LIMIT".equals(i.getAction())));
        Intent sent = shadowOf(app).getBroadcastIntents().stream().filter(i -> "com.nony.VPN_DEVICE_LIMIT".equals(i.getAction())).findFirst().get();
        assertEquals(app.getPackageName(), sent.getPackage());
        return new JSONObject(sent.getStringExtra("payload"));
    }

    /** Starts the service signed in on the backend stand-in with these active devices (limit 1). */
    private TunVpnService startSignedIn(String... devices) throws Exception {
        SecureStorage store = signedIn(devices);
        Application app = RuntimeEnvironment.getApplication();
        await(() -> SubscriptionLoader.loadSubscription(store) != null); // the app's first-run seeding is written whole first
        EnvironmentInfo.saveProfiles(store, XrayConfigParser.INSTANCE.parseSubscription(sub("a VPN"), Collections.emptyMap()));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        // The service is built with a vpn-mode START_VPN intent, and hasInternet is set before
        // startCommand delivers it.
        org.robolectric.android.controller.ServiceController<TunVpnService> controller = Robolectric.buildService(TunVpnService.class, start()).create();
        svc = controller.get();
        svc.networkMonitor.hasInternet = true;
        controller.startCommand(0, 1);
        return svc;
    }

    @Test
    public void deviceLimitReachedBeforeConnectingAlertsBroadcastsAndDoesNotConnect() throws Exception {
        // Two active devices: the payload reports phase preconnect and 2 active, an alert with id
        // 2 is posted on the vpn_alerts channel, no worker thread exists and the tunnel is not
        // running.
        startSignedIn("phone", "laptop");
        Application app = RuntimeEnvironment.getApplication();
        JSONObject payload = deviceLimitPayload();
        assertEquals("preconnect", payload.getString("phase"));
        assertEquals(2, payload.getInt("active"));
        assertEquals("vpn_alerts", shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(2).getChannelId());
        assertNull(svc.coreManager.workerThread);
        assertFalse(TunVpnService.running);
    }

    @Test
    public void deviceLimitReachedWhileConnectedStopsTheTunnelWithTheRunningAlert() throws Exception {
        connected("a VPN");
        // Signing in after connecting means the running tunnel now meets an account with two
        // devices. Failover on the active port must broadcast phase running, post a "Connection
        // dropped. 2 of 1" alert, and end with the tunnel stopped and activeConfig cleared.
        signedIn("phone", "laptop");
        svc.coreManager.startFailover(ProxyType.vpn, svc.coreManager.activeConfig.socksPort, true);
        assertEquals("running", deviceLimitPayload().getString("phase"));
        android.app.Notification alert = shadowOf(svc.getSystemService(android.app.NotificationManager.class)).getNotification(2);
        assertTrue(alert.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString().startsWith("Connection dropped. 2 of 1"));
        await(() -> !TunVpnService.running && svc.coreManager.activeConfig == null);
    }

    @Test
    public void deviceLimitNotReachedConnects() throws Exception {
        // With one device, the service connects in vpn mode on its own SOCKS port, which is
        // stopped again below.
        startSignedIn("phone");
        await(() -> TunVpnService.running);
        int port = svc.coreManager.activeConfig.socksPort;
        assertEquals(ProxyType.vpn, svc.coreManager.activeConfig.mode);
        svc.onStartCommand(new Intent("com.nony.STOP_VPN"), 0, 2);
        // The teardown (own thread) stops the core; waited for so it cannot stop another test's.
        await(() -> {
            try (java.net.Socket socket = new java.net.Socket("127.0.0.1", port)) {
                return false;
            } catch (java.io.IOException closed) {
                return true;
            }
        });
    }

    @Test
    public void backoffAddsSixtySecondsAFailureUpToThirtyMinutes() {
        // On a fresh service, one run of the retry coroutine records failure 1 and schedules the
        // retry 85 to 150 seconds ahead. With 40 earlier failures, the delay lands between
        // 1,795,000 and 1,800,000 ms.
        svc = Robolectric.buildService(TunVpnService.class).create().get();
        CoroutineBuilders.runBlocking(new FailoverRetryCoroutine(svc, null, 0));
        long wait = svc.tunnelState.nextRetryAt - System.currentTimeMillis();
        assertEquals(1, svc.tunnelState.failures);
        assertTrue(String.valueOf(wait), wait > 85_000 && wait <= 150_000);
        svc.tunnelState.failures = 40;
        CoroutineBuilders.runBlocking(new FailoverRetryCoroutine(svc, null, 0));
        wait = svc.tunnelState.nextRetryAt - System.currentTimeMillis();
        assertTrue(String.valueOf(wait), wait > 1_795_000 && wait <= 1_800_000);
    }

    @Test
    public void rotationIndexesOutsideTheListAreIgnored() throws Exception {
        connected("a VPN", "b VPN");
        String before = core.config;
        // Indexes 2 and -1 fall outside the two-server list, so the core config must stay exactly
        // as it was.
        svc.handleEvents(Arrays.asList(new ServerRotation(2), new ServerRotation(-1)));
        assertEquals(before, core.config);
    }

    @Test
    public void failedProbeIsIgnoredWithoutInternet() throws Exception {
        connected("a VPN", "b VPN");
        // Two probes will fail. Without internet, the first failed probe must not count, so
        // failedProbes stays 0; once hasInternet is true, the next failed probe counts as 1.
        failures.set(2);
        svc.networkMonitor.hasInternet = false;
        List<FailoverEvent> probe = Collections.singletonList(Marker.PROBE);
        svc.handleEvents(probe);
        await(() -> probes.get() == 1);
        // The sleep and idle give the first probe's result time to be handled, so a 0 afterwards
        // means it was ignored rather than still pending.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertEquals(0, svc.tunnelState.failedProbes);
        svc.networkMonitor.hasInternet = true;
        svc.handleEvents(probe);
        await(() -> svc.tunnelState.failedProbes == 1);
    }
}
