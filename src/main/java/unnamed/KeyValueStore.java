// The app's small key-value store (shared preferences "kv"), e.g. the "tg" entry logout removes.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStore {
    public final SharedPreferences prefs;

    public KeyValueStore(Context context) {
        this.prefs = context.getSharedPreferences("kv", Context.MODE_PRIVATE);
    }

    public void remove(String key) {
        // commit() writes to disk before returning, blocking the calling thread, and its boolean
        // result is discarded. Removing an absent key changes nothing.
        prefs.edit().remove(key).commit();
    }
}
