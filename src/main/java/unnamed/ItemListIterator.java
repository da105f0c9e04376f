// Stand-in for Guava's UnmodifiableIterator/UnmodifiableListIterator: the type that SingleItemSet uses.
package unnamed;

import java.util.Iterator;

/**
 * Declares nothing itself; subclasses supply hasNext and next, and remove keeps Iterator's
 * default, which throws.
 */
public abstract class ItemListIterator implements Iterator {
}
