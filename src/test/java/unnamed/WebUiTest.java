/*
 * Robolectric tests for the web-UI page: the update check that MainActivity starts on launch, the
 * once-a-minute limit in WebUiUpdater, the order in which MainContent.pageUrl picks a folder, and
 * TunnelState's proxy port. The update tests point the app at a local UpdateServer through the
 * nony.webui.url and nony.webui.keyset system properties, and reset clears both after each test.
 * The page tests seed root with a state.json that names the active and previous hashes, then
 * delete index files one by one to walk through the fallback.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.example.nony.NonyApp;
import com.example.nony.ui.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import updateserver.UpdateServer;

/** Web-UI update check, the page's folder at start, and the WebView's proxy through the tunnel. */
@RunWith(RobolectricTestRunner.class)
public class WebUiTest {
    /**
     * The Robolectric application; root is the webui folder under its files directory, where
     * state.json and the hash folders live.
     */
    private final NonyApp app = (NonyApp) RuntimeEnvironment.getApplication();
    private final File root = new File(app.getFilesDir(), "webui");

    /**
     * Builds a zip with one empty index.html entry and serves it. Closing the stream writes the
     * zip's central directory, so the bytes are read only after the try block ends.
     */
    private static UpdateServer server() throws Exception {
        File zip = File.createTempFile("webui", ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("index.html"));
        }
        return new UpdateServer(Files.readAllBytes(zip.toPath()));
    }

    /**
     * Writes state.json exactly as given; mkdirs is needed because root may not exist yet in a
     * fresh test.
     */
    private void state(String json) throws Exception {
        root.mkdirs();
        Files.write(new File(root, "state.json").toPath(), json.getBytes());
    }

    /**
     * Clears both properties so that a later test that launches MainActivity does not reach a
     * server that is already closed.
     */
    @After
    public void reset() {
        System.clearProperty("nony.webui.url");
        System.clearProperty("nony.webui.keyset");
    }

    @Test
    public void startChecksForAnUpdateThatTheHashCheckRefusesLeavingStateAndPage() throws Exception {
        try (UpdateServer server = server()) {
            // The property takes the server's base URL, so the /info suffix is cut off here.
            System.setProperty("nony.webui.url", server.infoUrl().replace("/info", ""));
            System.setProperty("nony.webui.keyset", server.publicKeysetJson());
            // setup drives the activity through its start, and that start is what begins the
            // check.
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AccountTest.await(() -> server.infoRequests.get() == 1);
            // Nothing marks the end of the refused update, so a fixed pause gives the updater time
            // to write anything it would before the file checks run.
            Thread.sleep(200);
            // Neither the hash folder nor the download file may remain, and both the computed page
            // and the WebView must keep the bundled page.
            assertFalse(new File(root, server.hash).exists());
            assertFalse(new File(root, "tmp-download.zip").exists());
            assertEquals(MainContent.BUNDLED_PAGE, MainContent.pageUrl(app));
            assertEquals(MainContent.BUNDLED_PAGE, shadowOf(activity.webViewRef.get()).getLastLoadedUrl());
        }
    }

    @Test
    public void aCheckWithinTheMinuteDoesNotCallTheServer() throws Exception {
        // A last check stamped now, in milliseconds, falls inside the minute, so checkForUpdate
        // must return before it asks /info.
        state("{\"lastCheckUnix\":" + System.currentTimeMillis() + "}");
        try (UpdateServer server = server()) {
            new WebUiUpdater(root, new RemoteSource(server.infoUrl(), server.archiveUrl()),
                    SignatureVerifier.fromPublicKeyset(server.publicKeysetJson())).checkForUpdate();
            assertEquals(0, server.infoRequests.get());
        }
    }

    @Test
    public void pageComesFromTheActiveFolderThenThePreviousThenTheBundle() throws Exception {
        // Only the state names the folders. Each folder gets an empty index.html, and deleting
        // those files in turn moves pageUrl from a1 to b2 and then to the bundled page.
        state("{\"activeHash\":\"a1\",\"previousHash\":\"b2\"}");
        for (String hash : new String[] {"a1", "b2"}) {
            new File(root, hash).mkdirs();
            Files.write(new File(root, hash + "/index.html").toPath(), new byte[0]);
        }
        assertEquals("file://" + new File(root, "a1/index.html").getPath(), MainContent.pageUrl(app));
        new File(root, "a1/index.html").delete();
        assertEquals("file://" + new File(root, "b2/index.html").getPath(), MainContent.pageUrl(app));
        new File(root, "b2/index.html").delete();
        assertEquals(MainContent.BUNDLED_PAGE, MainContent.pageUrl(app));
    }

    @Test
    public void withoutProxyOverrideTheWebViewIsLeftAloneAndTheCodeLogs() {
        // A connected state in whitelist mode stores its port, 10809.
        TunnelState.applyProxyOverride(new VpnState(10809, "connected", "whitelist"), "whitelist");
        assertEquals(10809, TunnelState.proxyPort);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle()); // no SwitchRunnable 13 posted
        // A null state in vpn mode sets the port back to 0, and again nothing is posted to the
        // main looper.
        TunnelState.applyProxyOverride(null, "vpn");
        assertEquals(0, TunnelState.proxyPort);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // The two calls leave two log entries under this tag in all.
        assertEquals(2, ShadowLog.getLogsForTag("WebViewTunnelProxy").size());
    }
}
