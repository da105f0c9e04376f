// The app's offline-report flags: active = the tunnel should be up, timerRunning = the offline timer is armed, suppressed = offline was reported.
package unnamed;

/**
 * Volatile, so a flag set on one thread, such as the timer's, is seen by the others.
 */
public final class OfflineFlags {
    public volatile boolean active;
    public volatile boolean timerRunning;
    public volatile boolean suppressed;
}
