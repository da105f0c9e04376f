// Stand-in for the measure policy LayoutNodeSubcompositionsState.createMeasurePolicy builds: the state and the subcompose measure block.
package unnamed;

public final class StatePolicy {
    public final NodeState state;
    public final SuspendFunction2 block;

    public StatePolicy(NodeState state, SuspendFunction2 block) {
        this.state = state;
        this.block = block;
    }
}
