// Stand-in for the R8 lambda bridge of credentials' CredentialProviderController that TaskDispatcher calls (maybeReportErrorFromResultReceiver's runnable).
package unnamed;

import androidx.credentials.CredentialManagerCallback;

public final class CredentialProviderController {
    /** The error from the result receiver goes to the callback. */
    public static void $r8$lambda$6Usb3RlKxkx2BBb45dTT9Y_sTP8(CredentialManagerCallback callback, Object error) {
        callback.onError(error);
    }
}
