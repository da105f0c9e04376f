// The app's failover session (whitelist and vpn modes): its loop (SuspendLambdaImpl 15) watches the saved subscription and, when the mode's servers change, applies them (callback) and reconnects (connector); it also repeats the stored session's device check.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;

public final class FailoverSession {
    /** How often the loop looks at the saved subscription. */
    public static final long INTERVAL_MS = 60_000L;

    public final Function0 refetch;
    /**
     * A shared Ref, so setting element to null here is visible to everyone holding the same Ref.
     */
    public final Ref.ObjectRef lastSeen;
    public final Function1 callback;
    public final Function0 connector;
    /**
     * Created with the session and returned by every shutdown call, so all callers wait on the
     * same handle.
     */
    public final ShutdownHandle done = new ShutdownHandle();
    public CoroutineScope scope;

    public FailoverSession(Function0 refetch, Ref.ObjectRef lastSeen, Function1 callback, Function0 connector) {
        this.refetch = refetch;
        this.lastSeen = lastSeen;
        this.callback = callback;
        this.connector = connector;
    }

    /** Ends the loop; with clear, the last-seen subscription is dropped too. The handle completes when the loop has ended. */
    public ShutdownHandle shutdown(boolean clear) {
        if (clear) {
            lastSeen.element = null;
        }
        // Read once into a local, so the null check and the cancel act on the same scope even if
        // the field changes in between.
        CoroutineScope s = scope;
        if (s != null) {
            CoroutineScopeKt.cancel(s, null);
        } else {
            // With no scope there is no loop to wait for, so the handle completes here; when a
            // scope exists, this method only cancels it.
            done.complete();
        }
        return done;
    }
}
