// The app's device-limit phase: found before connecting or while the tunnel runs (label goes into the payload).
package unnamed;

public enum ServicePhase {
    PRECONNECT("preconnect"),
    RUNNING("running");

    /**
     * The payload carries this lowercase label, not the constant name; for example, RUNNING gives
     * running.
     */
    public final String label;

    ServicePhase(String label) {
        this.label = label;
    }
}
