// Stand-in for the R8 lambda bridge of credentials' CredentialProviderCreatePasswordController that SwitchRunnable case 7 calls: reports that the selector UI did not launch.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.CreateCredentialResponse;
import java.util.concurrent.Executor;
import kotlin.Unit;

/**
 * Every method reads the callback, and the executor where one is used, through ControllerFields,
 * so an unset field throws UninitializedPropertyAccessException instead of reporting.
 */
public final class CredentialProviderCreatePasswordController {
    /**
     * Reports the failed selector launch at once on the calling thread, not through the executor
     * the third method uses.
     */
    public static void $r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ(androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController controller) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }

    /** The response goes to the controller's callback. */
    public static void $r8$lambda$Ouy92hLAUwNAoROWelNBYm7ZzyE(androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController controller, CreateCredentialResponse response) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onResult(response);
    }

    /** The hidden activity did not start: the error goes to the callback on its executor. */
    public static Object $r8$lambda$GFlJXL_70gAT0nTUSI_7R5m2R5o(androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController controller) {
        ((Executor) ControllerFields.read(controller, "executor")).execute(() -> ((CredentialManagerCallback) ControllerFields.read(controller, "callback"))
                .onError(new CreateCredentialUnknownException(androidx.credentials.playservices.controllers.CredentialProviderController.ERROR_MESSAGE_START_ACTIVITY_FAILED)));
        // Returns Unit once the task is queued; the executor field is read now, but the callback
        // field only when the task runs, so a callback still unset then throws on the executor's
        // thread.
        return Unit.INSTANCE;
    }
}
