// The Compose helper as AndroidPlatform calls it.
package unnamed;

import androidx.compose.ui.Modifier;

public final class CoreUtils {
    /** The node a Modifier.Node handle stands for (its delegate's owner node). */
    public static Modifier.Node unwrap(Modifier.Node handle) {
        // Calls getNode(); a node never set up as a delegate returns itself.
        return handle.getNode();
    }
}
