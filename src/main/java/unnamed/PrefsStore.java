// Stand-in for firebase-messaging's token Store as AppIdentity uses it: a store over the named SharedPreferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
