// Stand-in for the R8 lambda bridges of credentials' identitycredentials CreatePublicKeyCredentialController that CreatePublicKeyCredentialRunnable calls: each reports an unknown error to the controller's callback.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

/**
 * Every method reports synchronously on the calling thread; two build their own unknown-error
 * exceptions, and the callback-taking one forwards what it is given.
 */
public final class CreatePublicKeyCredentialController {
    /**
     * The callback comes from the private field; if that field is unset,
     * UninitializedPropertyAccessException is thrown before anything is reported.
     */
    public static void $r8$lambda$RI_yp9D8O45MTQNTh9uwcvGFNWk(androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController controller) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }

    /**
     * Same path as the method above; only the message differs, naming missing provider data
     * instead of a failed selector launch.
     */
    public static void $r8$lambda$6BTjUpmKVr3y_fTTYfRsim6m_5w(androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController controller) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreateCredentialUnknownException("No provider data returned."));
    }

    /** The error goes to the callback (TaskDispatcher case 7). */
    public static void $r8$lambda$BRPev__kVq7w295qbsSiomk3uFU(CredentialManagerCallback callback, androidx.credentials.exceptions.CreateCredentialException error) {
        // Receives the callback itself rather than a controller, so no field is read and the
        // error, null included, is forwarded as given.
        callback.onError(error);
    }

    /** The response goes to the controller's callback (TaskDispatcher case 8). */
    public static void $r8$lambda$87J9bQWIR7JRQRUDAAURv25N6wY(androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onResult(response);
    }
}
