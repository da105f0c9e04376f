package unnamed;

public final class FlagReader implements OwnerScopeCheck {
    public final ObservingNode source;

    public FlagReader(ObservingNode source) {
        this.source = source;
    }

    @Override
    public final boolean isEnabled() {
        return ((UiNode) this.source).node.attached;
    }
}
