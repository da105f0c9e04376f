// The web-UI updater's read of its state (kind 5): a ReadStateTask on the updater's store.
package unnamed;

import kotlin.coroutines.Continuation;

public final class ReadStateCall extends ReadStateTask {
    public final WebUiUpdater updater;

    public ReadStateCall(WebUiUpdater updater, Continuation completion, int kind) {
        super(updater.stateStore, completion, kind);
        this.updater = updater;
    }
}
