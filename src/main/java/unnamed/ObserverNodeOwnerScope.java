/*
 * Adapts an observer modifier node into an OwnerScope that is valid exactly while the node's
 * underlying Modifier.Node is attached.
 */
package unnamed;

import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.OwnerScope;

public final class ObserverNodeOwnerScope implements OwnerScope {
    public final ObserverModifierNode source;

    public ObserverNodeOwnerScope(ObserverModifierNode source) {
        this.source = source;
    }

    @Override
    public final boolean isValidOwnerScope() {
        return this.source.getNode().isAttached();
    }
}
