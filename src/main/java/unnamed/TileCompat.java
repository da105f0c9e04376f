// The API-34 tile call: open an activity from the tile through a PendingIntent and collapse the shade.
package unnamed;

import android.app.PendingIntent;
import android.service.quicksettings.TileService;

public final class TileCompat {
    public static void startActivityFromTile(TileService tile, PendingIntent pendingIntent) {
        // The PendingIntent overload of startActivityAndCollapse exists only from API 34, so
        // callers must check the level first.
        tile.startActivityAndCollapse(pendingIntent);
    }
}
