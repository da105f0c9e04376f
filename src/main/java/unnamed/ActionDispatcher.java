// Actions in the compiled (kind, target) form. Kind 9: reads the availability of its AvailabilitySource.
package unnamed;

import java.util.concurrent.Callable;

public final class ActionDispatcher implements Callable<Boolean> {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean call() {
        return ((AvailabilitySource) this.target).isAvailable();
    }
}
