// Kotlin stdlib helpers as the Java callers name them.
package unnamed;

import androidx.compose.ui.Modifier;

public final class CoreUtils {
    /** Kotlin's checkRadix: the radix if it is within 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The node a Modifier.Node handle stands for (its delegate's owner node). */
    public static Modifier.Node unwrap(Modifier.Node handle) {
        return handle.getNode();
    }
}
