// Stand-in for the persistent ordered set's internal Links: an element's neighbours.
package unnamed;

public final class Links {
    /**
     * An immutable pair: changing a neighbour means building a new Links rather than editing this
     * one.
     */
    public final Object previous;
    public final Object next;

    public Links(Object previous, Object next) {
        this.previous = previous;
        this.next = next;
    }
}
