package unnamed;

public final class NodeWrapper extends NodeBase implements NodeHolder {
    public NodeWrapper(Node node) {
        super(node);
    }

    @Override
    public final Node getRootNode() {
        return this.root;
    }

    /**
     * A clone is whatever copy() produces, not the result of Object.clone.
     */
    @Override
    public final Object clone() {
        return copy();
    }
}
