// Stand-in for Compose's MutableVector as its internal content/size fields are read (the real ones are not fields from Java).
package unnamed;

public final class ItemVector {
    /**
     * Starts with sixteen slots; size starts at zero, and only the first size entries are live.
     */
    public Object[] content = new Object[16];
    public int size;
}
