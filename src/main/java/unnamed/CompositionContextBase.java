// Stand-in for the Compose runtime's CompositionContext (its members are $runtime-internal): the calls that ForwardingNodeScope forwards to a parent context.
package unnamed;

import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentState;
import androidx.compose.runtime.MovableContentStateReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Every method is abstract and uses Compose runtime types, so a forwarding subclass can hand each
 * call straight to another context.
 */
public abstract class CompositionContextBase {
    public abstract void composeInitial(ControlledComposition composition, Function2 content);

    /**
     * collectingCallInfo and collectingSourceInfo are plain boolean queries with no arguments.
     */
    public abstract boolean collectingCallInfo();

    public abstract boolean collectingSourceInfo();

    public abstract CoroutineContext getEffectContext();

    public abstract void invalidate(ControlledComposition composition);

    public abstract MovableContentState resolveMovableState(MovableContentStateReference reference);

    public abstract void registerComposition(ControlledComposition composition);

    public abstract void unregisterComposition(ControlledComposition composition);

    /**
     * resolveToken maps a RequestToken to its ResolvedToken, as resolveMovableState maps a
     * reference to its state.
     */
    public abstract ResolvedToken resolveToken(RequestToken token);
}
