// Stand-in for the R8 lambda bridges of credentials' CreatePasswordCredentialController that PasswordCredentialRunnable calls: each reports the error to the controller's callback.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

/**
 * All three methods report synchronously on the calling thread through the callback field; none
 * hands work to an executor.
 */
public final class CreatePasswordCredentialController {
    /**
     * Forwards the given exception unchanged; ControllerFields throws if the callback field is
     * unset.
     */
    public static void $r8$lambda$7hGjwWXCeLAYqMWxDzFfoJv_6w4(androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController controller, CreateCredentialException e) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(e);
    }

    /**
     * A null exception becomes an unknown-create error, so the callback always gets a non-null
     * error: null in gives "No provider data returned" out.
     */
    public static void $r8$lambda$eaMWeJGgmTAdp_rnPfcm8sJpXI8(androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController controller, CreateCredentialException e) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(e != null ? e : new CreateCredentialUnknownException("No provider data returned"));
    }

    /** The response goes to the controller's callback (TaskDispatcher case 6). */
    public static void $r8$lambda$XIRfo0sGk007R50jaDwwyr4p0aU(androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController controller, androidx.credentials.CreateCredentialResponse response) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onResult(response);
    }
}
