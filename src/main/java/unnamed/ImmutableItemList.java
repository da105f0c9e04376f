// Stand-in for Guava's ImmutableList: the members that SingleItemSet uses.
package unnamed;

import java.util.AbstractList;

public final class ImmutableItemList extends AbstractList {
    private final Object[] items;
    private final int size;

    /**
     * Wraps the given array without copying it, so later writes to the array show through. size
     * may be smaller than the array, which hides the trailing slots.
     */
    private ImmutableItemList(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    /**
     * Takes size first and the array second.
     */
    public static ImmutableItemList fromArray(int size, Object[] items) {
        return new ImmutableItemList(items, size);
    }

    @Override
    public Object get(int index) {
        // Bounds are checked against size, not the array length: with size 2 over a four-slot
        // array, get(2) throws.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
