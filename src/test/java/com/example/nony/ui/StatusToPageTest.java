/*
 * Joins the service's outgoing status path to the activity's page. A TunVpnService built by
 * Robolectric sends a CONNECTED status and then a device-limit notice, and after each the test
 * reads the script the activity's WebView last evaluated. Each result appears only after the main
 * looper idles, because delivery to the activity runs as queued main-thread work.
 */
package com.example.nony.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.example.nony.vpn.core.TunVpnService;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import unnamed.DeviceLimit;
import unnamed.ServicePhase;
import unnamed.TunnelStatus;

/** The VPN service's status and device-limit alert reach the page as scripts. */
@RunWith(RobolectricTestRunner.class)
public class StatusToPageTest {
    @Test
    public void statusAndDeviceLimitReachThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView web = activity.webViewRef.get();
        TunVpnService svc = Robolectric.buildService(TunVpnService.class).create().get();
        // The script carries the status's code string, not the enum name.
        svc.broadcaster.send(TunnelStatus.CONNECTED, null);
        ShadowLooper.idleMainLooper();
        assertEquals("window.onVpnStatus && window.onVpnStatus(\"" + TunnelStatus.CONNECTED.code + "\")",
                shadowOf(web).getLastEvaluatedJavascript());
        // Only the script prefix and the devices array are pinned; the devices are serialised in
        // list order, and the phase value itself is not checked.
        svc.notifyDeviceLimit(new DeviceLimit(7, 1, 2, Arrays.asList("phone", "laptop")), ServicePhase.PRECONNECT);
        ShadowLooper.idleMainLooper();
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("window.onDeviceLimit && window.onDeviceLimit({\"phase\":")
                && script.contains("\"devices\":[\"phone\",\"laptop\"]"));
    }
}
