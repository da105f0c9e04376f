// Stand-in for the R8 lambda bridges of credentials' identityauth CredentialProviderCreatePublicKeyCredentialController that CredentialProviderCreatePublicKeyCredentialRunnable calls: each reports the JSON error as an encoding DOM error.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.domerrors.EncodingError;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;

import org.json.JSONException;

public final class CredentialProviderCreatePublicKeyCredentialController {
    public static void $r8$lambda$xG7aC36yEeU3rzUN41d2He3Ikvk(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController controller, JSONException e) {
        String message = e.getMessage();
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreatePublicKeyCredentialDomException(new EncodingError(), message != null && message.length() > 0 ? message : "Unknown error"));
    }

    public static void $r8$lambda$j844zYhrR_UMnzixbciHAsqwfRM(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController controller, JSONException e) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreatePublicKeyCredentialDomException(new EncodingError(), e.getMessage()));
    }
}
