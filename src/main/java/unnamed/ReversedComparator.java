/*
 * Comparator that orders in the opposite direction to a wrapped ComparatorBase by swapping the
 * arguments it passes on.
 */
package unnamed;

import java.io.Serializable;

public final class ReversedComparator extends ComparatorBase implements Serializable {
    public final ComparatorBase original;

    public ReversedComparator(ComparatorBase origin) {
        super(0);
        this.original = origin;
    }

    @Override
    public final ComparatorBase inverted() {
        // Reversing again gives back the wrapped comparator instead of adding a second wrapper.
        return this.original;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments reverses the order: where original puts a before b, this puts b
        // before a.
        return this.original.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof ReversedComparator) {
            return this.original.equals(((ReversedComparator) obj).original);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Equal wrappers hold equal originals, so negating the original's hash keeps hashCode
        // consistent with equals.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original.toString() + ".reverse()";
    }
}
