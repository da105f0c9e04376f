/*
 * Subclasses supply setActive and stopForeground. Each controller creates one state object and
 * never replaces it. dispatcher is a plain mutable field that starts null, so it must be set
 * before its runnable is requested.
 */
package unnamed;

import java.util.function.Supplier;

// Stand-in for the controller that ViewCallback kind 1 drives: marked active, then either stopped
// when its state is detached or its dispatcher's runnable is run.
public abstract class ForegroundController {
    public final ForegroundState state = new ForegroundState();
    public Supplier<Runnable> dispatcher;

    public abstract void setActive(boolean active);

    public abstract void stopForeground();

    // The state that ForegroundController reads.
    public static final class ForegroundState {
        public boolean detached;
    }
}
