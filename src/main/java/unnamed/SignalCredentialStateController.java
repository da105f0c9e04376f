// Stand-in for the R8 lambda bridge of credentials' identitycredentials SignalCredentialStateController that TaskDispatcher calls.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.SignalCredentialStateResponse;

/**
 * Holds only a static forwarder and keeps no state.
 */
public final class SignalCredentialStateController {
    /** The response goes to the callback. */
    public static void $r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4(CredentialManagerCallback callback, SignalCredentialStateResponse response) {
        // Runs on the caller's thread with nothing in between, so the callback sees exactly the
        // response passed in, null included.
        callback.onResult(response);
    }
}
