// The app's failover session (whitelist and vpn modes): its loop (SuspendLambdaImpl 15) watches the saved subscription and, when the mode's servers change, applies them (callback) and reconnects (connector); it also repeats the stored session's device check.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FailoverSession {
    /** How often the loop looks at the saved subscription. */
    public static final long INTERVAL_MS = 60_000L;

    public final Task refetch;
    public final Ref.ObjectRef lastSeen;
    public final CancellationCallback callback;
    public final Function0<Object> connector;
    public final ShutdownHandle done = new ShutdownHandle();
    public CoroutineScope scope;

    public FailoverSession(Task refetch, Ref.ObjectRef lastSeen, CancellationCallback callback, Function0<Object> connector) {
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
        CoroutineScope s = scope;
        if (s != null) {
            CoroutineScopeKt.cancel(s, null);
        } else {
            done.complete();
        }
        return done;
    }
}
