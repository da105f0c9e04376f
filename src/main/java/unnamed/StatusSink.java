// The app's status sink: where the controller reports the tunnel's state (StatusBroadcaster).
package unnamed;

public interface StatusSink {
    /**
     * Receives each new status together with an extra value.
     */
    void update(TunnelStatus status, Object extra);
}
