// The app's tile receiver for com.nony.VPN_STATUS: refreshes the tile.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.nony.vpn.core.VpnTileService;

public final class StatusReceiver extends BroadcastReceiver {
    public final VpnTileService tile;

    public StatusReceiver(VpnTileService tile) {
        this.tile = tile;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast, whatever its status extra, triggers the same refresh.
        tile.refreshTile();
    }
}
