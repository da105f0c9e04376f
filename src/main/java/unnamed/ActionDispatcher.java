// Actions in the compiled (kind, target) form. Kind 9: reads the availability of its
// AvailabilitySource; SwitchRunnable's default case also enqueues one (its run body is unidentified).
package unnamed;

import java.util.concurrent.Callable;

public class ActionDispatcher implements Callable<Boolean>, Runnable {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean call() {
        // Ignores kind and casts target on every call. A target that is not an AvailabilitySource
        // throws ClassCastException, and a null target throws NullPointerException at isAvailable.
        return ((AvailabilitySource) this.target).isAvailable();
    }

    @Override
    public void run() {
    }
}
