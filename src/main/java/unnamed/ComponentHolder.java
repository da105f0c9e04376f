/*
 * Holds an optional factory, a state-tracking descriptor created with this holder, and a core
 * built from the given back-handler info.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentHolder {
    public Function0 factory;
    public final ActionDescriptor stateTracker = new ActionDescriptor(0, this);
    public final HolderCore core;

    public ComponentHolder(BackHandlerInfo info) {
        this.core = new HolderCore(this, info);
    }
}
