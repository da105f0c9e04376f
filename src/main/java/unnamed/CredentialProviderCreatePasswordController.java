// Stand-in for the R8 lambda bridge of credentials' CredentialProviderCreatePasswordController that SwitchRunnable case 7 calls: reports that the selector UI did not launch.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

public final class CredentialProviderCreatePasswordController {
    public static void $r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ(androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController controller) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
