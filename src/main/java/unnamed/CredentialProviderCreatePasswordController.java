// Stand-in for the R8 lambda bridges of credentials' identityauth CredentialProviderCreatePasswordController that TaskDispatcher and TaskDispatcher2 call.
package unnamed;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class CredentialProviderCreatePasswordController {
    /** The response goes to the controller's callback. */
    public static void $r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE(androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController controller, CreateCredentialResponse response) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onResult(response);
    }

    /** The hidden activity did not start: the error goes to the callback on its executor. */
    public static Object $r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o(androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController controller) {
        ((Executor) ControllerFields.read(controller, "executor")).execute(() -> ((CredentialManagerCallback) ControllerFields.read(controller, "callback"))
                .onError(new CreateCredentialUnknownException(androidx.credentials.playservices.controllers.CredentialProviderController.ERROR_MESSAGE_START_ACTIVITY_FAILED)));
        return Unit.INSTANCE;
    }
}
