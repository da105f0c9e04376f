/*
 * Runs TunVpnService through the intents Android would deliver, with a shadow Builder so that
 * establish yields a temp file. Results are read from statics (running, currentMode,
 * TunnelState.state), from the core manager's fields and from the application's recorded
 * broadcasts. Each test first seeds four profiles through service, then sends intents with send
 * or, through the activity's page, with deliver. until polls up to 750 × 25 ms, about 19 s, idling
 * the looper between checks. Statics persist between tests, so page clears tunnelEnabled and After
 * destroys the service.
 */
package com.example.nony.vpn.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Network;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import com.example.nony.ui.MainActivity;
import java.io.File;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import unnamed.EnvironmentInfo;
import unnamed.SubscriptionLoader;
import unnamed.ProxyType;
import unnamed.SecureStorage;
import unnamed.TunnelState;
import unnamed.TunnelStatus;
import unnamed.WebAppInterface;
import unnamed.XrayConfigParser;

/** The VPN service's jobs, through the intents Android delivers (the system's TUN is a shadow). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TunVpnServiceTest.ShadowBuilder.class)
public class TunVpnServiceTest {
    /** The system's side of the Builder: its settings are taken as given and a file stands in for the TUN device. */
    @Implements(VpnService.Builder.class)
    public static class ShadowBuilder {
        /**
         * The Builder behind this shadow; each add method returns it, so chained calls carry on
         * without touching any system state.
         */
        @org.robolectric.annotation.RealObject VpnService.Builder real;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) {
            return real;
        }

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String pkg) {
            return real;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws Exception {
            // Each call creates a new temp file and opens it read-write, giving the service a real
            // descriptor it can read, write and close.
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    private ServiceController<TunVpnService> controller;
    private TunVpnService svc;

    public static String server(String name, int port) {
        return "{\"remarks\":\"" + name + "\",\"routing\":{\"rules\":[]},\"outbounds\":[{\"tag\":\"proxy\",\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":"
                + port + ",\"users\":[{\"id\":\"u\"}]}]},\"streamSettings\":{\"network\":\"tcp\"}}]}";
    }

    private TunVpnService service(boolean online) throws Exception {
        // The entries use ports 1001 and 1002 (VPN), 2001 (Telegram) and 3001 (WL). Tests tell
        // which mode's servers were chosen by the ports in the core config; for example, vpn mode
        // takes the two 100x servers, giving servers.size() of 2.
        String text = "[" + server("VPN 1", 1001) + "," + server("Telegram 1", 2001) + "," + server("VPN 2", 1002) + "," + server("WL 1", 3001) + "]";
        SecureStorage store = new SecureStorage(RuntimeEnvironment.getApplication());
        until(() -> SubscriptionLoader.loadSubscription(store) != null); // the app's first-run seeding is written whole first
        EnvironmentInfo.saveProfiles(store,
                XrayConfigParser.INSTANCE.parseSubscription(text, Collections.emptyMap()));
        controller = Robolectric.buildService(TunVpnService.class);
        svc = controller.create().get();
        // The monitor's internet flag is overwritten after create, so each test chooses whether
        // the start sees the device as online or offline.
        svc.networkMonitor.hasInternet = online;
        return svc;
    }

    private void send(String action, String mode) {
        Intent intent = new Intent(action).setClassName(svc, TunVpnService.class.getName());
        // startCommand with flags 0 and start id 1 calls onStartCommand directly on the test
        // thread; a null mode leaves the vpn_mode extra off.
        controller.withIntent(mode == null ? intent : intent.putExtra("vpn_mode", mode)).startCommand(0, 1);
    }

    private static void until(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // Checked once more after the loop, so a timeout fails here with an assertion rather than
        // later in the caller.
        assertTrue(done.getAsBoolean());
    }

    private List<Intent> statuses() {
        // Every broadcast the application has sent during this test, in order; callers save its
        // size and slice from there to see only newer ones.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    private TunVpnService connected(String mode) throws Exception {
        service(true);
        send("com.nony.START_VPN", mode);
        // Needs both the running flag and a CONNECTED broadcast anywhere in this test's history.
        until(() -> TunVpnService.running && sentSince(0, TunnelStatus.CONNECTED));
        return svc;
    }

    @After
    public void stop() {
        // Only tests that built a service have a controller to destroy.
        if (svc != null) controller.destroy();
    }

    @Test
    public void connectStartsTheCoreOnAServerOfTheModeAndBroadcastsConnected() throws Exception {
        connected("vpn");
        String config = svc.coreManager.socksCore.config;
        int port = svc.coreManager.activeConfig.socksPort;
        // The generated config must listen on the active socks port and point at one of the vpn
        // servers, 1001 or 1002, and never at 2001.
        assertTrue(config, config.contains("\"port\":" + port) && (config.contains("\"port\":1001") || config.contains("\"port\":1002")) && !config.contains("2001"));
        assertEquals(2, svc.coreManager.activeConfig.servers.size());
        assertEquals(ProxyType.vpn, TunVpnService.currentMode);
        assertTrue(sentSince(0, TunnelStatus.CONNECTED));
    }

    @Test
    public void disconnectStopsTheTunnel() throws Exception {
        connected("tg");
        send("com.nony.STOP_VPN", null);
        // Stopping must both clear running and set the shared state to DISCONNECTED, and the
        // service must have stopped itself.
        until(() -> !TunVpnService.running && TunnelState.state == TunnelStatus.DISCONNECTED);
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    @Test
    public void switchModeMovesTheCoreToTheNewModesServers() throws Exception {
        connected("tg");
        // The broadcast count is saved before the switch, so only a CONNECTED sent after it
        // counts.
        int before = statuses().size();
        send("com.nony.SWITCH_VPN_MODE", "vpn");
        until(() -> svc.coreManager.activeConfig.mode == ProxyType.vpn);
        synchronized (svc.coreManager.stateLock) { // the switch restarts the core and reports under this lock
            String config = svc.coreManager.socksCore.config; // a failed probe may already have rotated to the second vpn server
            assertTrue((config.contains("\"port\":1001") || config.contains("\"port\":1002")) && !config.contains("2001"));
            assertTrue(sentSince(before, TunnelStatus.CONNECTED));
        }
        assertEquals(2, svc.coreManager.activeConfig.servers.size());
        assertEquals(ProxyType.vpn, TunVpnService.currentMode);
    }

    @Test
    public void retryStartsConnectingAgain() throws Exception {
        connected("tg");
        // The counters are set to recognisable values so that the retry's reset shows up in the
        // assertion.
        svc.tunnelState.failures = 3;
        svc.tunnelState.startedAt = 1L;
        send("com.nony.RETRY_VPN", null);
        // The counters restart (a probe answer may already have come in since).
        assertTrue(svc.tunnelState.failures < 3 && svc.tunnelState.startedAt != 1L);
    }

    @Test
    public void offlineAtStartReportsNoInternet() throws Exception {
        service(false);
        // Offline, the start ends in NO_INTERNET within a single idle, without polling, and the
        // service is never marked running.
        send("com.nony.START_VPN", "tg");
        ShadowLooper.idleMainLooper();
        assertEquals(TunnelStatus.NO_INTERNET, TunnelState.state);
        assertFalse(TunVpnService.running);
    }

    /** Whether a status broadcast of this status came after the first n broadcasts. */
    private boolean sentSince(int n, TunnelStatus status) {
        // Matches only VPN_STATUS broadcasts whose status extra equals the status's code; n is a
        // list index, so 0 searches the whole history.
        return statuses().subList(n, statuses().size()).stream().anyMatch(i -> "com.nony.VPN_STATUS".equals(i.getAction())
                && status.code.equals(i.getStringExtra("status")));
    }

    @Test
    public void networkLossReportsOfflineAfterTheTimerAndReturnReportsConnected() throws Exception {
        connected("tg");
        Network network = svc.getSystemService(android.net.ConnectivityManager.class).getActiveNetwork();
        int before = statuses().size();
        // Calls the monitor's registered callback directly. OFFLINE is missing after 4 s of looper
        // time and present after 5 s, so the loss timer fires between those two points.
        svc.networkMonitor.callback.onLost(network);
        ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(sentSince(before, TunnelStatus.OFFLINE));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(sentSince(before, TunnelStatus.OFFLINE));
        before = statuses().size();
        // On regaining the network, CONNECTED is broadcast after one idle, with no timer.
        svc.networkMonitor.callback.onAvailable(network);
        ShadowLooper.idleMainLooper();
        assertTrue(sentSince(before, TunnelStatus.CONNECTED));
    }

    @Test
    public void unknownModeFallsBackToTg() throws Exception {
        // An unrecognised vpn_mode such as bogus ends up as tg, both in the static mode and in the
        // core's active config.
        connected("bogus");
        assertEquals(ProxyType.tg, TunVpnService.currentMode);
        assertEquals(ProxyType.tg, svc.coreManager.activeConfig.mode);
    }

    /**
     * Set by page for the tests that drive the service through MainActivity.
     */
    private MainActivity activity;

    /** MainActivity as Android starts it, and the page's bridge object. */
    private WebAppInterface page() throws Exception {
        // Seeds the profiles and builds the service first, so that deliver has a controller to
        // hand intents to.
        service(true);
        TunnelState.tunnelEnabled = false; // a static that an earlier test's start may have left set
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return (WebAppInterface) shadowOf(activity.webViewRef.get()).getJavascriptInterface(WebAppInterface.NAME);
    }

    /** Hands the service what the activity last asked of it, as Android would. */
    private void deliver() {
        ShadowLooper.idleMainLooper();
        // Robolectric only records the activity's startService call, so the intent is taken from
        // that queue and fed to the controller as a start command.
        controller.withIntent(shadowOf(activity).getNextStartedService()).startCommand(0, 1);
    }

    @Test
    public void thePagesToggleConnectsInItsModeAndDisconnects() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        WebAppInterface page = page();
        // The first toggle starts whitelist mode; the same call again stops the tunnel, because
        // the toggle acts on the current running state.
        page.toggleVpn("whitelist");
        deliver();
        until(() -> TunVpnService.running && sentSince(0, TunnelStatus.CONNECTED));
        assertEquals(ProxyType.whitelist, svc.coreManager.activeConfig.mode);
        assertEquals("window.onVpnStatus && window.onVpnStatus(\"" + TunnelStatus.CONNECTED.code + "\")",
                shadowOf(activity.webViewRef.get()).getLastEvaluatedJavascript());
        page.toggleVpn("whitelist");
        deliver();
        until(() -> !TunVpnService.running);
    }

    @Test
    public void offlineAndWithoutConsentThePageHearsNoInternetAsksForConsentAndTheAnswerStarts() throws Exception {
        Intent consent = new Intent("android.net.vpn.action.PREPARE");
        ShadowVpnService.setPrepareResult(consent);
        WebAppInterface page = page();
        // With every network removed, the activity sees no internet when the toggle comes in.
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).clearAllNetworks();
        page.toggleVpn("whitelist");
        ShadowLooper.idleMainLooper();
        assertEquals("window.onVpnStatus && window.onVpnStatus(\"" + TunnelStatus.NO_INTERNET.code + "\")",
                shadowOf(activity.webViewRef.get()).getLastEvaluatedJavascript());
        // With a non-null prepare result, the activity launches the consent intent for a result.
        // An OK result then makes it start the service with the mode asked for earlier, whitelist.
        assertEquals(consent.getAction(), shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals("com.nony.START_VPN", start.getAction());
        assertEquals("whitelist", start.getStringExtra("vpn_mode"));
        page.retryVpn();
        assertEquals("com.nony.RETRY_VPN", shadowOf(activity).getNextStartedService().getAction());
        page.setVpnMode("vpn"); // kept as the last mode, which the tile and the shortcuts start
        File state = new File(activity.getFilesDir(), "vpn_nony_storage.json");
        // The poll reads the whole of vpn_nony_storage.json as text and waits until it records
        // lastVpnMode as vpn.
        until(() -> state.exists() && new String(readAll(state)).contains("\"lastVpnMode\":\"vpn\""));
    }

    /**
     * A failed read returns an empty array, so the poll simply sees no match and tries again.
     */
    private static byte[] readAll(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }
}
