// Stand-in for firebase-messaging's ProxyNotificationPreferences lookup that ProxyNotificationSetup calls: the messaging SharedPreferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtil {
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
