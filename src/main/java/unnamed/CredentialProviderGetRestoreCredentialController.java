// Stand-in for the R8 lambda bridge of credentials' CredentialProviderGetRestoreCredentialController that CallbackRunnable calls: hands the response to the callback.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;

public final class CredentialProviderGetRestoreCredentialController {
    /**
     * Hands the restore-credential response to the callback on whatever thread calls this method;
     * no executor hop or null check happens here.
     */
    public static void $r8$lambda$KOrOLiyOLszXzFVEX7PEtuFvb7E(CredentialManagerCallback callback, GetCredentialResponse response) {
        callback.onResult(response);
    }
}
