package unnamed;

import android.content.Context;

public final class AppIdentity {
    public static final String[] FCM_SCOPES;
    public static final ScopeKey EMPTY_TOKEN = new ScopeKey("");
    public static final ScopeKey EMPTY_KEY = new ScopeKey("");

    public final String senderId;
    public final PrefsStore store;

    static {
        FCM_SCOPES = new String[]{"*", "", "GCM", ""};
    }

    public AppIdentity(AppInstance firebaseApp) {
        Object obj = PrefsStore.LOCK;
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.context;
        this.store = new PrefsStore(context, "com.google.android.gms.appid");
        firebaseApp.checkNotDeleted();
        AppOptions options = firebaseApp.options;
        String str = options.gcmSenderId;
        if (str == null) {
            firebaseApp.checkNotDeleted();
            String str2 = options.applicationId;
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
