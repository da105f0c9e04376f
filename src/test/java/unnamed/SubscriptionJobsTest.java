/*
 * Tests how subscriptions reach storage and the core. The page adds a link through the JavaScript
 * bridge and hears success or failure. First-run seeding fills storage only when it is empty. A
 * saved server is turned into a core config with the chosen ports, and the parser skips malformed
 * entries. A loopback HTTP server started by serve() supplies the link, and the After hook stops
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import com.example.nony.ui.MainActivity;
import com.example.nony.vpn.core.TunVpnService;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Subscriptions: the page adds a link, first-run seeding, the saved servers into a core config, the parser's rule (refetch: FailoverTest). */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    private HttpServer http;

    /** Serves /sub (two VPN servers and a Telegram one) on 127.0.0.1; other paths 404. */
    private String serve() throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            byte[] body = FailoverTest.sub("Germany VPN", "Telegram", "Poland VPN").getBytes(StandardCharsets.UTF_8);
            boolean found = ex.getRequestURI().getPath().equals("/sub");
            // A length of -1 tells HttpServer that no body follows, which fits the 404 case where
            // nothing is written.
            ex.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    @After
    public void tearDown() {
        if (http != null) http.stop(0);
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ParsedSubscription saved() {
        return SubscriptionLoader.loadSubscription(new SecureStorage(app()));
    }

    @Test
    public void pageAddsALinkAndHearsReadyOrFailed() throws Exception {
        String base = serve();
        // Waits for first-run seeding, so its saved servers are in place before the added link
        // replaces them.
        FailoverTest.await(() -> SubscriptionLoader.loadSubscription(new SecureStorage(app())) != null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = activity.webViewRef.get();
        WebAppInterface bridge = (WebAppInterface) shadowOf(web).getJavascriptInterface(WebAppInterface.NAME);
        bridge.addSubscription(base + "/sub");
        FailoverTest.await(() -> "window.onSubscriptionReady && window.onSubscriptionReady()".equals(shadowOf(web).getLastEvaluatedJavascript()));
        assertEquals(3, saved().servers.size());
        // The Telegram entry keeps its position between the two VPN servers.
        assertEquals(ProxyType.tg, saved().servers.get(1).proxyType);
        bridge.addSubscription(base + "/gone");
        FailoverTest.await(() -> "window.onSubscriptionFailed && window.onSubscriptionFailed()".equals(shadowOf(web).getLastEvaluatedJavascript()));
        // A failed link reports onSubscriptionFailed and keeps the three servers already saved.
        assertEquals(3, saved().servers.size());
    }

    @Test
    public void firstRunSeedsTheBundledServersOnce() throws Exception {
        FailoverTest.await(() -> saved() != null);
        assertEquals("Free VPN", saved().servers.get(0).remarks);
        EnvironmentInfo.saveProfiles(new SecureStorage(app()),
                XrayConfigParser.INSTANCE.parseSubscription(FailoverTest.sub("Own VPN"), Collections.emptyMap()));
        // Running the seeding task again after a profile was saved must not replace it, so seeding
        // happens only while storage is empty.
        CoroutineBuilders.runBlocking(new ConfigTask(app(), null, 0));
        assertEquals("Own VPN", saved().servers.get(0).remarks);
    }

    @Test
    public void savedServerBuildsACoreConfigWithItsOutboundAndThePorts() throws Exception {
        FailoverTest.await(() -> saved() != null);
        TunVpnService svc = Robolectric.buildService(TunVpnService.class).create().get();
        // Loads the seeded subscription, then builds a config from the service's base config and
        // the first server together with that subscription's routing and DNS.
        ParsedSubscription loaded = (ParsedSubscription) CoroutineBuilders.runBlocking(new ConfigTask(svc, null, 3));
        String built = (String) CoroutineBuilders.runBlocking(new ConfigTask(
                new BuildSpec(svc.coreManager.readBaseConfig(), loaded.servers.get(0), loaded.routing, loaded.dns), null, 4));
        // The first two inbounds take the given ports, in order, along with the given user and
        // password.
        JSONObject config = new JSONObject(ConfigBuilder.applyOverrides(built, 20808, 20809, "u", "p"));
        // The first outbound carries the seeded server's address.
        assertEquals("free.example.invalid", config.getJSONArray("outbounds").getJSONObject(0)
                .getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getString("address"));
        assertEquals(20808, config.getJSONArray("inbounds").getJSONObject(0).getInt("port"));
        assertEquals(20809, config.getJSONArray("inbounds").getJSONObject(1).getInt("port"));
    }

    @Test
    public void parserSkipsAMalformedEntry() {
        // Inserting a number and a string between the first two objects gives entries that are not
        // objects. The parser must skip them and still keep both servers.
        String json = FailoverTest.sub("a VPN", "b VPN").replaceFirst("\\},\\{", "},42,\"x\",{");
        ParsedSubscription parsed = XrayConfigParser.INSTANCE.parseSubscription(json, Collections.emptyMap());
        assertEquals(2, parsed.servers.size());
    }
}
