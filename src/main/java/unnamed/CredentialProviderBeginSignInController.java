// Stand-in for the R8 lambda bridges of credentials' CredentialProviderBeginSignInController that BeginSignInCallable calls: each posts the error to the controller's callback on its executor.
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.Unit;

public final class CredentialProviderBeginSignInController {
    public static Object $r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, GetCredentialException e) {
        controller.getExecutor().execute(() -> controller.getCallback().onError(e));
        return Unit.INSTANCE;
    }

    public static Object $r8$lambda$eTZAmLqkj1qZUxDjGlpLTelvv2c(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, GetCredentialException e) {
        return $r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(controller, e);
    }

    /** SwitchRunnable case 6: reports that the selector UI did not launch. */
    public static void $r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller) {
        controller.getCallback().onError(new androidx.credentials.exceptions.GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }
}
