// The app's handle on the Xray core (mobile.Mobile): started once start(config) returned; config is the last one started.
package unnamed;

import mobile.Mobile;

public final class CoreRunner {
    public boolean started;
    public String config;

    public void start(String config) throws Exception {
        // Stored before the start: if startXray throws, config holds the attempted string while
        // started keeps its previous value.
        this.config = config;
        Mobile.startXray(config);
        started = true;
    }
}
