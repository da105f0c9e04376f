/*
 * Quick Settings tile that starts and stops the VPN service and mirrors its state. It reads
 * TunVpnService.running and currentMode directly, and its own connecting and disconnecting flags
 * cover the gap between a tap and the service's change. updateTile renders these, refreshTile
 * decides what to render, and statusReceiver listens for VPN_STATUS broadcasts only while the tile
 * is listening.
 */
package com.example.nony.vpn.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.net.VpnService;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import bot.nony.app.R;

import com.example.nony.ui.MainActivity;

import java.util.Locale;
import java.util.Map;

import unnamed.CoroutineBuilders;
import unnamed.CompatUtils;
import unnamed.LocalizedStrings;
import unnamed.ProxyType;
import unnamed.RefreshCoroutine;
import unnamed.StatusReceiver;
import unnamed.TileCompat;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class VpnTileService extends TileService {

    public static final int DEFAULT_STATE = 0;

    public final StatusReceiver statusReceiver;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

    public boolean connecting = false;
    public boolean disconnecting = false;

    /**
     * The tile counts as active while the tunnel is up or a tap is in progress; the label is the
     * translation for the mode name only then, else Nony, and the subtitle (API 29+) and
     * description use connecting, disconnecting, active or inactive text in that priority, empty
     * if untranslated.
     */
    public final void updateTile(String modeNameLower, boolean tunnelIsUp) {
        Tile tile = getQsTile();
        if (tile == null) return;

        boolean busy = tunnelIsUp || connecting || disconnecting;

        tile.setIcon(Icon.createWithResource(this, R.drawable.ic_tile_vpn));
        String lang = Locale.getDefault().getLanguage();
        Map<String, String> map = LocalizedStrings.getTranslations(lang);

        String label = "Nony";
        if (busy) {
            String modeText = map.get(modeNameLower);
            if (modeText != null) {
                label = modeText;
            }
        }
        tile.setLabel(label);

        String statusText;
        if (connecting) {
            statusText = map.get("connecting");
        } else if (disconnecting) {
            statusText = map.get("disconnecting");
        } else if (tunnelIsUp) {
            statusText = map.get("isActive");
        } else {
            statusText = map.get("notActive");
        }
        if (statusText == null) {
            statusText = "";
        }

        tile.setContentDescription(statusText);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile.setSubtitle(statusText);
        }

        tile.setState(busy ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        tile.updateTile();
    }

    public final void refreshTile() {
        boolean tunnelRunning = TunVpnService.running;

        // A pending flag is cleared once running shows its transition done: running clears
        // connecting, stopped clears disconnecting.
        if (tunnelRunning) connecting = false; else disconnecting = false;
        ProxyType mode = TunVpnService.currentMode;
        String modeName = null;
        if (mode != null) {
            modeName = mode.name();
        }

        // With no current mode, the tile is drawn with an empty mode name first, then a
        // RefreshCoroutine is launched on scope.
        if (modeName != null) {
            updateTile(modeName, tunnelRunning);
            return;
        }
        updateTile("", tunnelRunning);
        CoroutineBuilders.launch(scope, null, new RefreshCoroutine(VpnTileService.this, null, 1), 3);
    }

    @Override
    public final void onClick() {
        super.onClick();

        // VpnService.prepare returns an intent when the user has not yet granted VPN consent; that
        // dialog needs an activity, so the tap opens MainActivity instead of starting anything,
        // using the PendingIntent form on API 34 and later.
        Intent prepareIntent = VpnService.prepare(this);
        if (prepareIntent != null) {
            Intent openApp = new Intent(this, MainActivity.class);
            openApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntentOpenApp = PendingIntent.getActivity(this,
                    0, openApp,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                TileCompat.startActivityFromTile(this, pendingIntentOpenApp);
            } else {
                startActivityAndCollapse(openApp);
            }
            return;
        }

        boolean tunnelRunning = TunVpnService.running;
        if (tunnelRunning) {
            // Shows disconnecting right away; the stop itself is sent to TunVpnService as
            // STOP_VPN.
            disconnecting = true;
            connecting = false;

            Intent stopIntent = new Intent(this, TunVpnService.class);
            stopIntent.setAction("com.nony.STOP_VPN");
            startService(stopIntent);

            refreshTile();
        } else {
            // Starting is left to a RefreshCoroutine on scope; the tile shows connecting
            // immediately.
            connecting = true;
            disconnecting = false;
            updateTile("", false);
            CoroutineBuilders.launch(scope, null, new RefreshCoroutine(VpnTileService.this, null, 0), 3);
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();

        IntentFilter filter = new IntentFilter("com.nony.VPN_STATUS");
        // Registered each time the tile starts listening and followed by a refresh, so state
        // changes missed while not listening show up.
        CompatUtils.registerReceiver(this, statusReceiver, filter, 4);

        refreshTile();
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        try {
            // Unregistering a receiver that is not registered throws; that is ignored.
            unregisterReceiver(statusReceiver);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public VpnTileService() {
        super();
        statusReceiver = new StatusReceiver(this);
    }

}
