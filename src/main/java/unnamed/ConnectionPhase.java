// The app's failover phase (TunnelState.phase).
package unnamed;

/**
 * Ordinals follow declaration order: CONNECTING 0, CONNECTED 1, NO_SERVERS 2.
 */
public enum ConnectionPhase {
    CONNECTING,
    CONNECTED,
    NO_SERVERS
}
