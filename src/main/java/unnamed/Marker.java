package unnamed;

/**
 * Two sentinel instances with no state. Since equals is not overridden, they are compared by
 * identity.
 */
public final class Marker implements Marker2 {
    public static final Marker first = new Marker();
    public static final Marker second = new Marker();

    /** The same two instances under the names the failover loop uses (compared by identity). */
    public static final Marker FIRST = first;
    public static final Marker SECOND = second;
}
