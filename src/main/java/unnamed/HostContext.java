// Stand-in for Compose ui's internal PositionCalculator handed to the text input service (SelectionTracker): no members used.
package unnamed;

/**
 * A marker interface with no members; it only gives the passed context a type.
 */
public interface HostContext {
}
