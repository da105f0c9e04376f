// Stand-in for Guava's Iterators.SingletonIterator: the iterator that SingleItemSet returns.
package unnamed;

import java.util.NoSuchElementException;

public final class SingleItemIterator extends ItemListIterator {
    private Object item;
    /**
     * Flips on the first next() and is never reset, so the item comes out at most once.
     */
    private boolean done;

    public SingleItemIterator(Object item) {
        this.item = item;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        // A second next() throws instead of returning the item again, as the Iterator contract
        // requires.
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return item;
    }
}
