// Stand-in for activity-compose's internal back-handler core: the holder and info that ComponentHolder passes.
package unnamed;

public final class HolderCore {
    public final ComponentHolder holder;
    public final BackHandlerInfo info;

    /**
     * Pairs the holder with its back-handler info; both fields are final, so changing either one
     * needs a new core.
     */
    public HolderCore(ComponentHolder holder, BackHandlerInfo info) {
        this.holder = holder;
        this.info = info;
    }
}
