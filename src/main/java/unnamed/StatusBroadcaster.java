// The app's status sink: keeps TunnelState.state, tells the bound page callback, and broadcasts com.nony.VPN_STATUS (extra "status" = code) to the own package.
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;


public final class StatusBroadcaster implements StatusSink {
    public final int kind;
    public final Context context;
    public final Json json;

    public StatusBroadcaster(int kind, Context context, Json json) {
        this.kind = kind;
        this.context = context;
        this.json = json;
    }

    /**
     * Same as update: both paths do identical work.
     */
    public void send(TunnelStatus status, Object extra) {
        update(status, extra);
    }

    @Override
    public void update(TunnelStatus status, Object extra) {
        // Stored first, so anything that reads TunnelState.state during the callback already sees
        // the new status.
        TunnelState.state = status;
        // The page's status callback (ActivityCallback kind 1, bound by the main screen) takes the TunnelStatus.
        Function1 page = TunnelState.fallbackConfig;
        // Null when no page is bound; the broadcast still goes out.
        if (page != null) {
            page.invoke(status);
        }
        Intent intent = new Intent("com.nony.VPN_STATUS");
        // Limiting delivery to the own package keeps other apps from receiving the status.
        intent.setPackage(context.getPackageName());
        intent.putExtra("status", status.code);
        // Sent only after the page callback returns, so an exception there stops the broadcast.
        context.sendBroadcast(intent);
    }
}
