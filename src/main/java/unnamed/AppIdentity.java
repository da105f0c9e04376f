/*
 * Works out the messaging sender id for a FirebaseApp and opens the preference store named
 * "com.google.android.gms.appid" with the app's context. All of this happens in the constructor.
 * The configured GCM sender id is used when present; otherwise the id is taken from the
 * application id.
 */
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
        Context context = firebaseApp.getApplicationContext();
        // The store is built before the sender id is resolved, so it exists even when the sender
        // id ends up null.
        this.store = new PrefsStore(context, "com.google.android.gms.appid");
        FirebaseOptions options = firebaseApp.getOptions();
        String senderId = options.getGcmSenderId();
        if (senderId == null) {
            String applicationId = firebaseApp.getOptions().getApplicationId();
            // An application id without either numeric prefix is used whole as the sender id.
            senderId = applicationId;
            // Application ids of the form "1:<number>:..." carry the sender id as second part.
            if (applicationId.startsWith("1:") || applicationId.startsWith("2:")) {
                String[] split = applicationId.split(":");
                // For example, "1:123:android:abc" splits into four parts and gives "123", and
                // "1::android:abc" gives an empty part and so null. Any part count other than four
                // also gives null.
                if (split.length == 4) {
                    senderId = split[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                } else {
                    senderId = null;
                }
            }
        }
        this.senderId = senderId;
    }
}
