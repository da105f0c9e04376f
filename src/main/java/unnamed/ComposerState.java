// Stand-in for the Compose runtime's internal ComposerImpl: the parent context, composing count, composition and inspection key that ForwardingNodeScope uses.
package unnamed;

import androidx.compose.runtime.ControlledComposition;

public abstract class ComposerState {
    public CompositionContextBase parentContext;
    public ControlledComposition composition;
    /**
     * composingCount starts at zero, and parentContext and composition start null until something
     * assigns them.
     */
    public int composingCount;

    public abstract Object key();
}
