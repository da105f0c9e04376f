// Stand-in for Guava's ImmutableSet: the members that SingleItemSet uses.
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableItemSet extends AbstractSet {
    public ImmutableItemSet(int tag) {
    }

    public abstract int copyIntoArray(Object[] target);

    public abstract ItemListIterator listIterator();

    /**
     * asList exposes the elements as an ImmutableItemList, whose get checks indexes against that
     * list's own size.
     */
    public abstract ImmutableItemList asList();
}
