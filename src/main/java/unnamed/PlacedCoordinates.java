// Stand-in for Compose ui's LayoutCoordinates (its size getter is name-mangled): the packed IntSize of a placed node.
package unnamed;

public interface PlacedCoordinates {
    long getSize();
}
