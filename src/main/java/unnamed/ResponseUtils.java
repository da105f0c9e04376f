// Stand-in for the R8 lambda bridge on credentials' ResponseUtils.Companion that CallbackRunnable calls: hands the response to the callback.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;

public final class ResponseUtils {
    public static final class Companion {
        /**
         * Passes the response to the callback synchronously on the caller's thread; any exception
         * from onResult goes back to the caller.
         */
        public static void $r8$lambda$JE_GM6T_V8V7e_XFAqAqKCqwbUo(CredentialManagerCallback callback, GetCredentialResponse response) {
            callback.onResult(response);
        }
    }
}
