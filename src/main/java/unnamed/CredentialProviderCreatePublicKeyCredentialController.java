// Stand-in for the R8 lambda bridges of credentials' identityauth CredentialProviderCreatePublicKeyCredentialController that CredentialProviderCreatePublicKeyCredentialRunnable calls: each reports the JSON error as an encoding DOM error.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.domerrors.EncodingError;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;

import org.json.JSONException;

/**
 * Both JSON-error methods wrap the failure in a CreatePublicKeyCredentialDomException carrying an
 * EncodingError and report it on the calling thread; they differ only in how a missing message is
 * handled.
 */
public final class CredentialProviderCreatePublicKeyCredentialController {
    public static void $r8$lambda$xG7aC36yEeU3rzUN41d2He3Ikvk(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController controller, JSONException e) {
        // A null or empty message becomes "Unknown error": a JSONException with message "x"
        // reports "x", and one with no message reports "Unknown error".
        String message = e.getMessage();
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreatePublicKeyCredentialDomException(new EncodingError(), message != null && message.length() > 0 ? message : "Unknown error"));
    }

    /**
     * Passes getMessage() unchecked, so a missing message reaches the exception as null, unlike
     * the method above.
     */
    public static void $r8$lambda$j844zYhrR_UMnzixbciHAsqwfRM(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController controller, JSONException e) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreatePublicKeyCredentialDomException(new EncodingError(), e.getMessage()));
    }

    /** The response goes to the controller's callback (TaskDispatcher case 14). */
    public static void $r8$lambda$JQpD973YytEMzThng4Yv_N47YvY(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onResult(response);
    }

    /** The hidden activity did not start: the error goes to the callback on its executor (ValueTaskDispatcher case 6). */
    public static Object $r8$lambda$GvK00uElfYLpBvi_bqSrzcaE3Io(androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController controller) {
        ((java.util.concurrent.Executor) ControllerFields.read(controller, "executor")).execute(() -> ((CredentialManagerCallback) ControllerFields.read(controller, "callback"))
                .onError(new androidx.credentials.exceptions.CreateCredentialUnknownException(androidx.credentials.playservices.controllers.CredentialProviderController.ERROR_MESSAGE_START_ACTIVITY_FAILED)));
        // Returns Unit once the task is queued; an unset executor field throws right away on the
        // caller's thread, while the callback field is read only when the task runs on the
        // executor.
        return kotlin.Unit.INSTANCE;
    }
}
