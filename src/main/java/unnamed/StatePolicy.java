// Stand-in for the measure policy LayoutNodeSubcompositionsState.createMeasurePolicy builds: the state and the subcompose measure block.
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Pairs the node state with the measure block; both are final, so a policy always measures with
 * the same state.
 */
public final class StatePolicy {
    public final NodeState state;
    public final Function2 block;

    public StatePolicy(NodeState state, Function2 block) {
        this.state = state;
        this.block = block;
    }
}
