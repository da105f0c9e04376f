/*
 * Keeps one lazily created registry object per process, plus a static slot for the shortcut
 * listeners.
 */
package unnamed;

import android.content.Context;

import java.util.List;

// Stand-in for ShortcutManagerCompat's private state: its per-process saver and the shortcut
// listeners found through manifest meta-data (null until looked up).
public final class ShortcutRegistry {
    public static List<Object> listeners;
    private static ShortcutRegistry saver;

    /**
     * Synchronized on the class, so concurrent first calls still create a single saver; every
     * later call returns that same object.
     */
    public static synchronized ShortcutRegistry instance(Context context) {
        if (saver == null) {
            saver = new ShortcutRegistry();
        }
        return saver;
    }
}
