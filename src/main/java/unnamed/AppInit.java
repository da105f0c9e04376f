// The app's per-process init that the VPN service runs first: keeps the Application for the process-wide tunnel state.
package unnamed;

import android.app.Application;
import android.content.Context;

public final class AppInit {
    public static void initialize(Context context) {
        // Keeps only the first Application seen. Later calls, and non-Application contexts such as
        // a Service, leave the field as it is.
        if (TunnelState.application == null && context instanceof Application) {
            TunnelState.application = (Application) context;
        }
    }
}
