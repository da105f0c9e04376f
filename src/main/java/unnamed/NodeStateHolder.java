// Stand-in for Compose ui's SubcomposeLayoutState (its state is private): the attached subcompositions state.
package unnamed;

public final class NodeStateHolder {
    public NodeState state;

    /**
     * Fails with IllegalArgumentException until state is assigned; once it is set, returns it with
     * no further checks.
     */
    public NodeState requireState() {
        if (this.state == null) {
            throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return this.state;
    }
}
