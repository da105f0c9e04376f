// Stand-in for firebase-messaging's package-private SharedPreferencesQueue: what its sync-to-preferences runnable (SwitchRunnable case 12) uses.
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * Only public mutable fields with no locking of its own, and ArrayDeque is not thread-safe, so
 * whoever touches entries has to coordinate threads.
 */
public final class SharedPreferencesQueue {
    public ArrayDeque<String> entries;
    public SharedPreferences preferences;
    public String key;
    public String separator;
}
