/*
 * Covers local persistence and subscription handling under Robolectric. SecureStorage encrypts
 * files in the app's files directory, SubscriptionVerifier downloads a link and SubscriptionLoader
 * reads the saved result back, and SecureStoreGateway keeps a VpnState in vpn_nony_storage.json.
 * Each test builds its storage objects over the same application context, so what one object
 * writes a fresh one must read.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.coroutines.EmptyCoroutineContext;

/** The encrypted file store, the subscription download and loader, the VPN-state store, DeviceLimit and the translations. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String config(String remarks, String address) {
        // Builds one subscription entry with an outbound tagged proxy that points at the given
        // address on port 443. The remarks string decides the entry's kind.
        return "{\"remarks\":\"" + remarks + "\",\"routing\":{\"rules\":[]},\"outbounds\":[{\"tag\":\"proxy\","
                + "\"settings\":{\"vnext\":[{\"address\":\"" + address + "\",\"port\":443,\"users\":[{\"id\":\"u\"}]}]},"
                + "\"streamSettings\":{\"network\":\"tcp\"}}]}";
    }

    @Test
    public void secureStorageSealsWhatItWritesAndReadsItBack() throws Exception {
        SecureStorage store = new SecureStorage(context());
        byte[] link = "https://sub.example/link".getBytes(StandardCharsets.UTF_8);
        store.write("sub_link.enc", link);
        // Reading the raw file as ISO-8859-1 maps each byte to one char, so the search for the
        // link's host works on arbitrary ciphertext.
        String raw = new String(Files.readAllBytes(new File(context().getFilesDir(), "sub_link.enc").toPath()), StandardCharsets.ISO_8859_1);
        assertFalse(raw.contains("sub.example"));
        // A new SecureStorage instance must decrypt what another wrote, so the key cannot live
        // only in the writing object.
        assertArrayEquals(link, new SecureStorage(context()).readBytes("sub_link.enc"));
        assertTrue(store.delete("sub_link.enc"));
        assertFalse(store.hasFile("sub_link.enc"));
    }

    @Test
    public void verifyKeepsTheServedServersAndAFailingLinkReturnsFalse() throws Exception {
        // Three entries: a VPN server, a Telegram one, and one with no outbound tagged "proxy".
        String body = "[" + config("Germany VPN", "de.example") + "," + config("Telegram fast", "tg.example") + ","
                + "{\"remarks\":\"broken\",\"outbounds\":[]}]";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sub", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Only the exact path /sub succeeds. Any longer path gets 404 while still carrying the
            // body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/sub") ? 200 : 404, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            SecureStorage store = new SecureStorage(context());
            // NonyApp seeds the free servers on first run: the served link replaces them.
            for (int i = 0; i < 100 && SubscriptionLoader.loadSubscription(store) == null; i++) Thread.sleep(20);
            assertTrue(SubscriptionVerifier.verify(store, base + "/sub"));
            ParsedSubscription loaded = SubscriptionLoader.loadSubscription(store);
            // The entry without a proxy-tagged outbound is dropped, leaving two. Their types
            // follow from the remarks: a VPN label gives vpn and a Telegram label gives tg.
            assertEquals(2, loaded.servers.size());
            assertEquals(ProxyType.vpn, loaded.servers.get(0).proxyType);
            assertEquals(ProxyType.tg, loaded.servers.get(1).proxyType);
            assertEquals("tg.example", loaded.servers.get(1).address);
            assertEquals("{\"rules\":[]}", loaded.routing);
            // A 404 makes verify return false and leaves the saved subscription exactly as it was.
            assertFalse(SubscriptionVerifier.verify(store, base + "/sub/missing"));
            assertEquals(loaded, SubscriptionLoader.loadSubscription(store));
        } finally {
            server.stop(0);
        }
        // This non-English label is classified as whitelist.
        assertEquals(ProxyType.whitelist, XrayConfigParser.INSTANCE.classifyTag("Обход WL"));
    }

    @Test
    public void vpnStateWrittenThroughTheGatewayReadsBack() throws Exception {
        SecureStoreGateway gateway = new SecureStoreGateway(context());
        // Each of these three gateway calls stores one field of the state. The expected VpnState
        // below shows where each argument ends up.
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> gateway.fetchEntry("vpn", (Continuation) cont));
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> gateway.removeEntry("connected", (Continuation) cont));
        CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> gateway.pollCount(8080, (Continuation) cont));
        Object state = CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(new SecureStoreGateway(context()).getBridge(), (Continuation) cont));
        assertEquals(new VpnState(8080, "connected", "vpn"), state);
        FileInputStream file = new FileInputStream(new File(context().getFilesDir(), "vpn_nony_storage.json"));
        // Parsing the file directly with the serializer gives the same value, so the on-disk
        // format round-trips.
        Object reread = CoroutineBuilders.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> VpnStateSerializer.INSTANCE.readFrom(file, (Continuation) cont));
        assertEquals(state, reread);
    }

    @Test
    public void deviceLimitDecodesWithDefaultsAndTranslationsFallBackToEnglish() {
        Json json = Json.Default;
        KSerializer serializer = (KSerializer) DeviceLimit.cachedSerializer.getValue();
        // With all three fields present, the first constructor argument is 7.
        assertEquals(new DeviceLimit(7, 3, 2, Arrays.asList("phone", "tv")),
                json.decodeFromString(serializer, "{\"limit\":3,\"active\":2,\"devices\":[\"phone\",\"tv\"]}"));
        // With only limit present, active falls back to 0 and devices to null, and the first
        // argument is 1.
        assertEquals(new DeviceLimit(1, 5, 0, null), json.decodeFromString(serializer, "{\"limit\":5}"));
        assertEquals("ТГ", LocalizedStrings.getTranslations("ru").get("tg"));
        // The locale lookup matches the whole tag, so ru-RU gets the English text rather than the
        // ru entry.
        assertEquals("TG", LocalizedStrings.getTranslations("ru-RU").get("tg"));
    }
}
