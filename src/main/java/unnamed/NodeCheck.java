// Stand-in for the unidentified node check AndroidPlatform implements (isTlsEnabled).
package unnamed;

import androidx.compose.ui.Modifier;

public interface NodeCheck {
    /**
     * Answers a true or false question about the given modifier node.
     */
    boolean isTlsEnabled(Modifier.Node target);
}
