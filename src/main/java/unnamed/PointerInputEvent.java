// Stand-in for Compose's internal InternalPointerEvent as PointerEvent's constructor reads it: the platform data holder.
package unnamed;

public final class PointerInputEvent {
    public Object platformData;
}
