package unnamed;

public final class CopyableMessage extends NodeBase implements MessageView {
    @Override
    public final Node getUnderlying() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CopyableMessage(Node node) {
        super(node);
    }
}
