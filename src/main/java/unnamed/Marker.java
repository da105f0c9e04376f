package unnamed;

/**
 * Two sentinel instances with no state. Since equals is not overridden, they are compared by
 * identity. PROBE asks the failover loop for a probe, REFETCH for a fresh subscription.
 */
public final class Marker implements FailoverEvent {
    public static final Marker PROBE = new Marker();
    public static final Marker REFETCH = new Marker();
}
