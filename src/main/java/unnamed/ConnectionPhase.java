// The app's failover phase (TunnelState.phase; FailoverRetryCoroutine names it FailoverStatus).
package unnamed;

public enum ConnectionPhase {
    CONNECTING,
    CONNECTED,
    NO_SERVERS
}
