// Stand-in for the unidentified base of BaseSessionHandler (likely a WindowInsetsCompat impl): its host and the insets it is given per type.
package unnamed;

import androidx.core.graphics.Insets;
import java.util.HashMap;
import java.util.Map;

public abstract class SessionHandler {
    public final InsetsHolder host;
    public final Map<Integer, Insets> insetsByType = new HashMap<>();

    public SessionHandler(InsetsHolder host) {
        this.host = host;
    }

    /**
     * The no-argument form leaves host null, so subclasses built this way cannot rely on it.
     */
    public SessionHandler() {
        this.host = null;
    }

    /**
     * Does nothing by default; subclasses override it to react.
     */
    public void onPrepare(InsetsHolder holder) {
    }

    public void onEvent(int type, Insets insets) {
        // Keeps one inset per type, so a later event for the same type replaces the earlier one.
        this.insetsByType.put(type, insets);
    }
}
