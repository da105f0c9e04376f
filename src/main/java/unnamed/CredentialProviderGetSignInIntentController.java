// Stand-in for the R8 lambda bridge of credentials' CredentialProviderGetSignInIntentController that SwitchRunnable case 8 calls: reports that the selector UI did not launch.
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;

public final class CredentialProviderGetSignInIntentController {
    public static void $r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller) {
        controller.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
