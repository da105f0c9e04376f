/*
 * Calls VpnTileService's callbacks directly and reads the tile's label, subtitle and state. The
 * tunnel's state is set by hand through TunVpnService's running and currentMode statics, which
 * After resets because statics outlive each test. ShadowTile makes startActivityAndCollapse send
 * its PendingIntent, so a click that opens the app shows up as a started activity. Before grants
 * VPN consent, and a test that needs consent missing sets a prepare intent.
 */
package com.example.nony.vpn.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.service.quicksettings.TileService;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTileService;
import android.service.quicksettings.Tile;
import com.example.nony.ui.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;
import unnamed.ProxyType;
import unnamed.SecureStoreGateway;

/** The Quick Settings tile as the system drives it: listening, status broadcasts and clicks. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnTileServiceTest.ShadowTile.class)
public class VpnTileServiceTest {
    /** The system UI's side of the API-34 call: it sends the tile's PendingIntent. */
    @Implements(TileService.class)
    public static class ShadowTile extends ShadowTileService {
        @Implementation
        protected void startActivityAndCollapse(PendingIntent pendingIntent) throws Exception {
            pendingIntent.send();
        }
    }

    /**
     * A fresh service for each test, since JUnit creates a new instance of the class for every
     * test method.
     */
    private final VpnTileService tile = Robolectric.buildService(VpnTileService.class).create().get();

    private void assertTile(String label, String subtitleKey, int state) {
        Tile qs = tile.getQsTile();
        if (label != null) assertEquals(label, qs.getLabel());
        // The subtitle is compared as the localized text of the given key; the label check is
        // skipped when label is null.
        assertEquals(TunVpnService.localize(subtitleKey), qs.getSubtitle());
        assertEquals(state, qs.getState());
    }

    @org.junit.Before
    public void consent() {
        ShadowVpnService.setPrepareResult(null);
    }

    @After
    public void reset() {
        TunVpnService.running = false;
        TunVpnService.currentMode = null;
    }

    @Test
    public void tileShowsConnectedThenDisconnectedOnTheStatusBroadcast() {
        TunVpnService.running = true;
        TunVpnService.currentMode = ProxyType.vpn;
        tile.onStartListening();
        assertTile(TunVpnService.localize("vpn"), "isActive", Tile.STATE_ACTIVE);
        TunVpnService.running = false;
        // The broadcast carries no status extra, yet the tile switches to Nony and inactive, so it
        // re-reads the running flag when a VPN_STATUS arrives.
        tile.sendBroadcast(new Intent("com.nony.VPN_STATUS").setPackage(tile.getPackageName()));
        ShadowLooper.idleMainLooper();
        assertTile("Nony", "notActive", Tile.STATE_INACTIVE);
    }

    @Test
    public void clickWithoutPermissionOpensTheApp() {
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.action.PREPARE"));
        // Without consent the click opens MainActivity and does not start the service.
        tile.onClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(tile.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clickWhileRunningStopsTheTunnel() {
        TunVpnService.running = true;
        TunVpnService.currentMode = ProxyType.tg;
        tile.onClick();
        assertEquals("com.nony.STOP_VPN", shadowOf(tile.getApplication()).getNextStartedService().getAction());
        // Right after a stop click the tile still shows the tg label and stays active, with the
        // subtitle disconnecting.
        assertTile(TunVpnService.localize("tg"), "disconnecting", Tile.STATE_ACTIVE);
    }

    @Test
    public void clickWhileStoppedStartsTheLastMode() throws Exception {
        // Blocks until fetchEntry with whitelist has completed on the secure store, so the click
        // below finds whitelist as the mode to start.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> new SecureStoreGateway(tile).fetchEntry("whitelist", cont));
        tile.onClick();
        // The tile shows connecting at once, but the start intent arrives later, so it is polled
        // up to 100 × 20 ms.
        assertTile(null, "connecting", Tile.STATE_ACTIVE);
        Intent start = null;
        for (int i = 0; i < 100 && start == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            start = shadowOf(tile.getApplication()).getNextStartedService();
        }
        assertEquals("com.nony.START_VPN", start.getAction());
        assertEquals("whitelist", start.getStringExtra("vpn_mode"));
    }
}
