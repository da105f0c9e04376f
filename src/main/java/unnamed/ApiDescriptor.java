// Stand-in for Compose's internal pointer-input platform data: the MotionEvent it carries (payload).
package unnamed;

public final class ApiDescriptor {
    /**
     * Untyped and mutable, starting null; readers must cast it.
     */
    public Object payload;
}
