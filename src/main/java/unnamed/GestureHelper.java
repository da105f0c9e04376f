// Stand-in for PointerInteropFilter's internal pointer-input filter object: the constructor that TouchEventHandler uses.
package unnamed;

public final class GestureHelper {
    public final TouchEventHandler owner;

    /**
     * Only records the owning handler; nothing else is set up at construction.
     */
    public GestureHelper(TouchEventHandler owner) {
        this.owner = owner;
    }
}
