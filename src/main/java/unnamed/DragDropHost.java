// Stand-in for Compose ui's internal DragAndDropManager, which DragEventListener implements.
package unnamed;

/**
 * Marker interface with no members; implementing it adds no obligations.
 */
public interface DragDropHost {
}
