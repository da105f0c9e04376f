// Stand-in for kotlin's internal ArrayIterator (package-private in the stdlib): iterates an array in order.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator<Object> {
    public final Object[] array;
    /**
     * The next position to read, from 0 up to array.length once the iterator is exhausted.
     */
    public int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Past the end it throws with the index as its message, for example "3" for three
        // elements, without advancing.
        if (index >= array.length) throw new NoSuchElementException(String.valueOf(index));
        return array[index++];
    }
}
