// Stand-in for the entity type of Compose ui's internal NodeCoordinator.HitTestSource.
package unnamed;

public interface KindProvider {
    /**
     * Reports the entity kind as an int code rather than an enum.
     */
    int getTypeCode();
}
