// Stand-in for lifecycle-process' ProcessLifecycleOwner: the counters and flags its delayed pause/stop runnable (SwitchRunnable case 11) uses.
package unnamed;

public final class AppLifecycleTracker {
    public LifecycleStateRegistry registry;
    public int resumedCount;
    public int startedCount;
    /**
     * Both flags start true, so before any counting the tracker acts as though pause and stop were
     * already sent.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
