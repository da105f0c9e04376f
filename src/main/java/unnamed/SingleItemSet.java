/*
 * Immutable set holding exactly one element and always reporting size 1; membership, hash and text
 * all go to that element, and each iterator or list view hands out only it.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemSet extends ImmutableItemSet {

    public final transient Object element;

    public SingleItemSet(Object element) {
        super(1);
        this.element = element;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        // Needs room at index 0; returns 1 as the number of slots filled.
        target[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(Object other) {
        // Compares using the element's equals, so contains(null) is false for an element that
        // keeps the equals contract.
        return this.element.equals(other);
    }

    @Override
    public final int hashCode() {
        // Matches the Set rule that a set's hash is the sum of its elements' hashes, which for one
        // element is that element's hash.
        return this.element.hashCode();
    }

    @Override
    public final ItemListIterator listIterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final Iterator iterator() {
        return new SingleItemIterator(this.element);
    }

    @Override
    public final ImmutableItemList asList() {
        Object[] items = new Object[]{this.element};
        // The loop runs once and hands a null element to nullPointer before building the list.
        for (int index = 0; index < 1; index++) {
            if (items[index] == null) {
                Errors.nullPointer("at index " + index);
                return null;
            }
        }
        return ImmutableItemList.fromArray(1, items);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String text = this.element.toString();
        return "[" + text + "]";
    }

}
