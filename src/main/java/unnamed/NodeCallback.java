// Stand-in for the unidentified node callback AndroidPlatform implements (ignoreEvent).
package unnamed;

import androidx.compose.ui.Modifier;

public interface NodeCallback {
    /**
     * Single method; the implementer receives the target modifier node.
     */
    void ignoreEvent(Modifier.Node target);
}
