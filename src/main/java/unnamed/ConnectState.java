// The app's failover status events' states: the three the service shows (StatusEvent.state).
package unnamed;

public enum ConnectState {
    CONNECTING,
    CONNECTED,
    /**
     * Declaration order fixes the ordinals at 0, 1 and 2, so reordering changes them.
     */
    INACTIVE
}
