// Stand-in for firebase-messaging's private blockingGetToken: waits for the token.
package unnamed;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokens {
    public static String blockingGetToken(FirebaseMessaging messaging) throws Exception {
        // Tasks.await blocks the caller until the token task completes, rethrows its failure, and
        // must not be called on the main thread.
        return Tasks.await(messaging.getToken());
    }
}
