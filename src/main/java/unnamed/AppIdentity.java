package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class AppIdentity {
    public static final String[] FCM_SCOPES;
    public static final ScopeKey EMPTY_TOKEN = new ScopeKey("");
    public static final ScopeKey EMPTY_KEY = new ScopeKey("");

    public final String senderId;
    public final PrefsStore store;

    static {
        FCM_SCOPES = new String[]{"*", "", "GCM", ""};
    }

    public AppIdentity(FirebaseApp firebaseApp) {
        Object obj = PrefsStore.LOCK;
        Context context = firebaseApp.getApplicationContext();
        this.store = new PrefsStore(context, "com.google.android.gms.appid");
        FirebaseOptions options = firebaseApp.getOptions();
        String str = options.getGcmSenderId();
        if (str == null) {
            String str2 = firebaseApp.getOptions().getApplicationId();
            str = str2;
            // Application ids of the form "1:<number>:..." carry the sender id as second part.
            if (str2.startsWith("1:") || str2.startsWith("2:")) {
                String[] split = str2.split(":");
                if (split.length == 4) {
                    str = split[1];
                    if (str.isEmpty()) {
                        str = null;
                    }
                } else {
                    str = null;
                }
            }
        }
        this.senderId = str;
    }
}
