/*
 * Applies one of three updates that link a TreeNode to the NodeState held by a NodeStateHolder:
 * storing a CompositionContext on the state, installing a StatePolicy on the node, or attaching
 * the node's state to the holder. FunctionBase receives arity 2 to match Function2.
 */
package unnamed;

import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Three two-argument callbacks share this class. Kind 0 and 1 pick the first two, and any other
 * value runs the last. Every branch returns Unit.INSTANCE.
 */
public final class ConfigObserverLambda extends FunctionBase implements Function2<Object, Object, Object> {
    // Selects which of the three callbacks invoke runs.
    public final int kind;
    public final NodeStateHolder owner;

    public ConfigObserverLambda(NodeStateHolder holder, int kind) {
        super(2);
        this.kind = kind;
        this.owner = holder;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        NodeStateHolder holder = this.owner;
        switch (i) {
            case 0: {
                TreeNode node = (TreeNode) p1;
                CompositionContext context = (CompositionContext) p2;
                // Replaces the context on whichever state the holder holds at this moment.
                holder.requireState().context = context;
                return unitValue;
            }
            case 1: {
                TreeNode node = (TreeNode) p1;
                Function2 policy = (Function2) p2;
                NodeState state = holder.requireState();
                // The StatePolicy captures the state current at this call, so a later state swap
                // on the holder does not redirect this policy.
                node.setPolicy(new StatePolicy(state, policy));
                return unitValue;
            }
            default: {
                TreeNode node = (TreeNode) p1;
                NodeStateHolder other = (NodeStateHolder) p2;
                NodeState state = node.nodeState;
                // The node's state is created once and cached on the node, so later holders
                // attached to the same node share one NodeState.
                if (state == null) {
                    state = new NodeState(node);
                    node.nodeState = state;
                }
                holder.state = state;
                holder.requireState().refresh();
                holder.requireState();
                return unitValue;
            }
        }
    }
}
