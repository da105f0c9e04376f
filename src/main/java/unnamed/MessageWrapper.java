package unnamed;

public final class MessageWrapper extends NodeBase implements NodeHolder {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final Node getDelegate() {
        return this.defaultInstance;
    }

    public MessageWrapper(Node node) {
        super(node);
    }
}
