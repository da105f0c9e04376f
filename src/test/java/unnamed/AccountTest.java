/*
 * Drives MainActivity under Robolectric and calls the page's JavaScript bridge directly. It checks
 * results through the script the activity evaluates back into the WebView, the service intents it
 * starts, the encrypted files it writes, and the requests recorded by the local NonyBackend and
 * TelegramService servers. Each test builds the activity with start(), may plant a signed-in
 * session with session(), then polls with await() while idling the main looper so background work
 * can post its results. System properties point the app at the local servers and tests set static
 * tunnel flags directly, so reset() clears both after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import backend.NonyBackend;
import com.example.nony.ui.MainActivity;
import com.example.nony.vpn.core.TunVpnService;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.Continuation;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import telegram.TelegramService;
import kotlin.coroutines.EmptyCoroutineContext;

/** Sign-in, logout, problem report and share log, from the page's bridge through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private WebView web;
    /**
     * Collects service actions across calls to services(), because each started-service intent can
     * be drained from the shadow only once; later contains() checks still see starts that an
     * earlier call already took.
     */
    private final List<String> services = new ArrayList<>();

    /**
     * Builds the activity through its whole create, start and resume setup and idles the main
     * looper so posted startup work runs. It then returns the bridge object registered on the
     * WebView under WebAppInterface.NAME. It must run before any helper that reads activity or
     * web.
     */
    private WebAppInterface start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        web = activity.webViewRef.get();
        while (shadowOf(activity).getNextStartedActivity() != null) ; // the notification permission request
        return (WebAppInterface) shadowOf(web).getJavascriptInterface(WebAppInterface.NAME);
    }

    /**
     * Polls up to 500 times, 20 ms apart (about ten seconds), idling the main looper each round so
     * work posted from background threads runs. A final idle lets a condition that just became
     * true flush its follow-up posts, and the assertion fails the test if the condition never
     * held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns only the most recent evaluated script, or an empty string before any, so callers can
     * chain startsWith and contains without a null check; a condition must match before a later
     * evaluation replaces it.
     */
    private String script() {
        String script = shadowOf(web).getLastEvaluatedJavascript();
        return script == null ? "" : script;
    }

    /** Actions of the services started so far (START_VPN, STOP_VPN). */
    private List<String> services() {
        for (Intent i; (i = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
            // Records the action, plus ":" and the vpn_mode extra when present, so a tg-mode start
            // reads "com.nony.START_VPN:tg".
            services.add(i.getAction() + (i.hasExtra("vpn_mode") ? ":" + i.getStringExtra("vpn_mode") : ""));
        }
        return services;
    }

    /**
     * Creates a session on the backend, points the app's API base at it, and writes the auth
     * context as the encrypted auth_ctx.enc file. The user is named Ann so later assertions can
     * find that name in what reaches the backend. Returns the token, which is the key into
     * backend.sessions.
     */
    private String session(NonyBackend backend) throws Exception {
        String token = backend.createSession();
        System.setProperty("nony.api.base", backend.baseUrl());
        new SecureStorage(activity).write("auth_ctx.enc",
                ("{\"name\":\"Ann\",\"sessionToken\":\"" + token + "\",\"csrfToken\":\"c\",\"id\":\"7\"}").getBytes());
        return token;
    }

    @After
    public void reset() {
        // System properties are JVM-wide, so the server overrides are cleared here together with
        // the static tunnel flags that tests set directly.
        System.clearProperty("nony.api.base");
        System.clearProperty("nony.telegram.url");
        TunVpnService.running = false;
        TunnelState.tunnelEnabled = false;
    }

    /** The page asks for sign-in: tunnel in tg mode, the login link fetched and opened. */
    private WebAppInterface signInUntilLinkOpened(TelegramService tg) throws Exception {
        System.setProperty("nony.telegram.url", tg.baseUrl());
        WebAppInterface bridge = start();
        SecureStoreGateway gateway = new SecureStoreGateway(activity);
        // Runs gateway.pollCount with 0 on the test thread and blocks until it finishes, before
        // the login begins.
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> gateway.pollCount(0, (Continuation) c));
        TunnelState.tunnelEnabled = false;
        TunVpnService.running = true; // the tunnel comes up at once
        bridge.startTelegramLogin();
        await(() -> activity.getPermissionResult() != null);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
        // Once loginPending is set, the next started activity must open the Telegram link, the
        // link request must carry an S256 code challenge, and the first service start must be the
        // VPN in tg mode.
        await(() -> activity.getLoginPending());
        assertEquals(TelegramService.TG_URL, shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(tg.linkQueries.get(0).contains("code_challenge_method=S256"));
        assertEquals("com.nony.START_VPN:tg", services().get(0));
        return bridge;
    }

    @Test
    public void signInReturnsTheUserToThePageStopsItsTunnelAndStoresTheBackendsSession() throws Exception {
        NonyBackend backend = new NonyBackend();
        System.setProperty("nony.api.base", backend.baseUrl());
        try (TelegramService tg = new TelegramService()) {
            WebAppInterface bridge = signInUntilLinkOpened(tg);
            // Returns the redirect to the activity as a new VIEW intent carrying the code, the
            // same path a browser return takes.
            controller.newIntent(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(MainActivityTask.REDIRECT_URI + "?code=" + TelegramService.CODE)));
            // The page hears of the sign-in through window.onNativeEvent("telegram", ...), and the
            // payload must carry the name the backend gives the user.
            await(() -> script().startsWith("window.onNativeEvent && window.onNativeEvent(\"telegram\"") && script().contains("Ann"));
            // The token request must send the code_verifier that pairs with the S256 challenge
            // sent with the link request.
            assertTrue(tg.tokenForms.get(0).contains("code_verifier="));
            await(() -> services().contains("com.nony.STOP_VPN"));
            // The session is saved asynchronously, so it is awaited before it is read; its token
            // must be one that backend.sessions issued.
            await(() -> Session.load(new SecureStorage(activity)) != null);
            NonyBackend.Account account = backend.sessions.get(Session.load(new SecureStorage(activity)).sessionToken);
            assertTrue(account.user.contains("\"first_name\":\"Ann\""));
            // The stored session serves the problem report, the device check before connecting and logout.
            bridge.sendReport("{\"text\":\"hi\",\"attachLog\":false}");
            await(() -> script().contains("onReportResult(\"sent\")"));
            assertTrue(account.reports.get(0).contains("\"name\":\"Ann\""));
            // With two active devices on the account, a newly created TunVpnService that loads the
            // stored session gets DeviceLimitReached from checkDevices.
            account.devices.addAll(java.util.Arrays.asList("phone", "laptop"));
            assertTrue(Robolectric.buildService(TunVpnService.class).create().get().loadSession().checkDevices() instanceof DeviceLimitReached);
            bridge.logout();
            // Logout must release the backend seat exactly once.
            await(() -> account.releases == 1);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void sessionTheBackendNoLongerKnowsMakesThePageHearItIsStale() throws Exception {
        NonyBackend backend = new NonyBackend();
        WebAppInterface bridge = start();
        // Removing the planted token makes the backend reject the stored session. The report
        // therefore ends with only onSessionStale as the last script, and no report result.
        backend.sessions.remove(session(backend));
        bridge.sendReport("{\"text\":\"hi\"}");
        await(() -> "window.onSessionStale && window.onSessionStale()".equals(script()));
        backend.stop();
    }

    @Test
    @org.robolectric.annotation.Config(shadows = com.example.nony.vpn.core.TunVpnServiceTest.ShadowBuilder.class)
    public void theTunnelsHttpPortCarriesTheSignInAndPlainRequests() throws Exception {
        // A local HTTP server on an ephemeral port answers every path with "pong", giving a plain
        // target to reach through the tunnel's HTTP proxy.
        com.sun.net.httpserver.HttpServer local = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        local.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("pong".getBytes());
            exchange.close();
        });
        local.start();
        try (TelegramService tg = new TelegramService()) {
            System.setProperty("nony.telegram.url", tg.baseUrl());
            WebAppInterface bridge = start();
            SecureStorage store = new SecureStorage(activity);
            await(() -> SubscriptionLoader.loadSubscription(store) != null); // the app's first-run seeding is written whole first
            // Saves a single server named "Telegram 1" as the profiles, so the tg tunnel has one
            // server to connect through.
            EnvironmentInfo.saveProfiles(store, XrayConfigParser.INSTANCE.parseSubscription(
                    "[" + com.example.nony.vpn.core.TunVpnServiceTest.server("Telegram 1", 2001) + "]", java.util.Collections.emptyMap()));
            bridge.startTelegramLogin();
            await(() -> activity.getPermissionResult() != null);
            shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), android.app.Activity.RESULT_OK, null);
            await(() -> services().contains("com.nony.START_VPN:tg"));
            // Robolectric only records service starts, so the service is built here from the same
            // START_VPN tg intent that the activity sent.
            org.robolectric.android.controller.ServiceController<TunVpnService> svc = Robolectric.buildService(TunVpnService.class,
                    new Intent("com.nony.START_VPN").setClassName(activity, TunVpnService.class.getName()).putExtra("vpn_mode", "tg"));
            // hasInternet is set before startCommand so that the start sees a network.
            svc.create().get().networkMonitor.hasInternet = true;
            svc.startCommand(0, 1);
            try {
                await(() -> TunVpnService.running);
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the sign-in's wait for the tunnel polls
                await(() -> activity.getLoginPending()); // the login link came back through the tunnel's HTTP port
                // Reads the tunnel's HTTP port from the errorCode field of the first VpnState that
                // the gateway's bridge flow emits. Sign-in must use exactly that address as its
                // proxy, and a plain request through it must reach the local server.
                int port = ((VpnState) CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> kotlinx.coroutines.flow.FlowKt.first(new SecureStoreGateway(activity).getBridge(), (Continuation) c))).errorCode;
                assertEquals(new java.net.InetSocketAddress("127.0.0.1", port), TelegramAuth.proxy.address());
                java.net.URLConnection plain = new java.net.URL("http://127.0.0.1:" + local.getAddress().getPort() + "/ping")
                        .openConnection(new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", port)));
                assertEquals("pong", new String(plain.getInputStream().readAllBytes()));
            } finally {
                // Destroyed in finally so the service's core stops even when an assertion fails.
                svc.destroy();
            }
        } finally {
            local.stop(0);
        }
    }

    @Test
    public void returnWithoutConfirmationCancelsAndStopsTheTunnel() throws Exception {
        try (TelegramService tg = new TelegramService()) {
            signInUntilLinkOpened(tg);
            // Pausing and resuming without a redirect counts as returning without confirming: the
            // page hears "cancelled", loginPending is cleared and the tg tunnel is stopped.
            controller.pause().resume();
            await(() -> script().contains("cancelled"));
            assertFalse(activity.getLoginPending());
            await(() -> services().contains("com.nony.STOP_VPN"));
        }
    }

    @Test
    public void logoutRemovesFilesWebDataAndLogAndReleasesTheSeat() throws Exception {
        NonyBackend backend = new NonyBackend();
        WebAppInterface bridge = start();
        // Plants every kind of state that logout must wipe: the session file, the subscription
        // link, a rotated log file in the active log queue's directory, and a WebView cookie.
        String token = session(backend);
        new SecureStorage(activity).write("sub_link.enc", "link".getBytes());
        File log = new File(Registry.activeQueue.dir, "nony.log.1");
        Files.write(log.toPath(), "old".getBytes());
        CookieManager.getInstance().setCookie("https://nony.example", "a=b");
        bridge.logout();
        // The deletion checks below run only after the backend has seen the seat release.
        await(() -> backend.sessions.get(token).releases == 1);
        assertFalse(new File(activity.getFilesDir(), "auth_ctx.enc").exists());
        assertFalse(new File(activity.getFilesDir(), "sub_link.enc").exists());
        assertFalse(log.exists());
        assertNull(CookieManager.getInstance().getCookie("https://nony.example"));
        assertTrue(services().contains("com.nony.STOP_VPN"));
        backend.stop();
    }

    @Test
    public void problemReportReachesTheBackendAndItsResultThePage() throws Exception {
        NonyBackend backend = new NonyBackend();
        WebAppInterface bridge = start();
        String token = session(backend);
        bridge.sendReport("{\"text\":\"no connection\",\"attachLog\":true}");
        // Exact equality also proves the report result is the last script the activity evaluated.
        await(() -> "window.onReportResult && window.onReportResult(\"sent\")".equals(script()));
        String report = backend.sessions.get(token).reports.get(0);
        assertTrue(report.contains("\"text\":\"no connection\""));
        assertTrue(report.contains("\"name\":\"Ann\""));
        backend.stop();
    }

    @Test
    public void shareLogOffersTheLogThroughTheChooserAsAContentUri() throws Exception {
        WebAppInterface bridge = start();
        File dir = LogReader.logDir(activity);
        dir.mkdirs();
        Files.write(new File(dir, "nony.log").toPath(), "line one\n".getBytes());
        bridge.shareLog();
        // peek leaves the intent queued so that getNextStartedActivity below can take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The log is copied to log_share/nony-log.txt in the cache directory and offered as a
        // content URI from the file provider, not as a file path.
        assertEquals("content://bot.nony.app.fileprovider/log_share/nony-log.txt",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new String(Files.readAllBytes(new File(activity.getCacheDir(), "log_share/nony-log.txt").toPath())).contains("line one"));
    }
}
