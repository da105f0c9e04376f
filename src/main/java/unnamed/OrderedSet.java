// Stand-in for the internal PersistentOrderedSet: first and last element and the map of each element's Links.
package unnamed;

public final class OrderedSet {
    public final Object first;
    public final Object last;
    /**
     * Stored as Object although the constructor requires a PersistentMap, so readers must cast it
     * back.
     */
    public final Object links;

    public OrderedSet(Object first, Object last, PersistentMap links) {
        this.first = first;
        this.last = last;
        this.links = links;
    }
}
