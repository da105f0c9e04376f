// Stand-in for Guava's Ordering: the members that ReversedComparator uses.
package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase(int tag) {
    }

    public ComparatorBase inverted() {
        // Each call wraps this comparator in a new ReversedComparator; nothing is cached.
        return new ReversedComparator(this);
    }
}
