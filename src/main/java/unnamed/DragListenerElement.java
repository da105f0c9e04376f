// Stand-in for the modifier element AndroidDragAndDropManager installs: it holds the manager.
package unnamed;

public final class DragListenerElement {
    /**
     * A final reference fixed at construction, so an element always points to the same listener.
     */
    public final DragEventListener owner;

    public DragListenerElement(DragEventListener owner) {
        this.owner = owner;
    }
}
