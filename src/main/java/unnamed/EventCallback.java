// Stand-in for the unidentified event sink AndroidPlatform implements (flush, logEvent).
package unnamed;

public interface EventCallback {
    void flush();

    /**
     * Events are int codes, and data is untyped, so it may be anything the caller passes.
     */
    void logEvent(int event, Object data);
}
