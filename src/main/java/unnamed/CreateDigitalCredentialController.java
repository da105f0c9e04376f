// Stand-in for the R8 lambda bridge of credentials' CreateDigitalCredentialController that SwitchRunnable case 5 calls: reports that no provider data came back.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

public final class CreateDigitalCredentialController {
    public static void $r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo(androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController controller) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreateCredentialUnknownException("No provider data returned."));
    }
}
