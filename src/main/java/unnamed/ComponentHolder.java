package unnamed;

public final class ComponentHolder {
    public Producer factory;
    public final ActionDescriptor stateTracker = new ActionDescriptor(0, this);
    public final HolderCore core;

    public ComponentHolder(BackHandlerInfo info) {
        this.core = new HolderCore(this, info);
    }
}
