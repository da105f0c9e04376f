/*
 * Creates ShortcutActivity with each shortcut_action extra and checks the service intent it
 * starts: its target class, its action and, for connect and switch, its vpn_mode extra. The run
 * helper only creates the activity, then polls the application's started-service queue, because
 * the intent is not there as soon as create returns.
 */
package com.example.nony.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

/** The launcher shortcuts: each one sends its intent to the VPN service. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutActivityTest {
    private Intent run(String action) throws Exception {
        Robolectric.buildActivity(ShortcutActivity.class,
                new Intent(Intent.ACTION_VIEW).putExtra("shortcut_action", action)).create();
        Application app = RuntimeEnvironment.getApplication();
        Intent sent = null;
        // Polls up to 100 times with 20 ms sleeps, about two seconds, idling the looper each
        // round. If nothing arrives, sent stays null and the getComponent call below throws
        // NullPointerException.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            sent = shadowOf(app).getNextStartedService();
        }
        assertEquals("com.example.nony.vpn.core.TunVpnService", sent.getComponent().getClassName());
        return sent;
    }

    @Test
    public void connectDisconnectAndSwitchSendTheirIntents() throws Exception {
        // A null prepare result makes VpnService.prepare report consent as already granted, so the
        // shortcut can go straight to the service.
        ShadowVpnService.setPrepareResult(null);
        Intent connect = run("connect");
        assertEquals("com.nony.START_VPN", connect.getAction());
        assertEquals("tg", connect.getStringExtra("vpn_mode"));
        assertEquals("com.nony.STOP_VPN", run("disconnect").getAction());
        Intent next = run("switch");
        assertEquals("com.nony.SWITCH_VPN_MODE", next.getAction());
        assertEquals("whitelist", next.getStringExtra("vpn_mode"));
    }
}
