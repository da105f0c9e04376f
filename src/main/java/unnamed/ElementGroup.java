package unnamed;

public final class ElementGroup extends MapIteratorCore {
    public ElementGroup(MapTable table, HashNode[] nodes) {
        super(table, nodes);
    }
}
