// Stand-in for the R8 lambda bridges of credentials' CredentialProviderBeginSignInController that BeginSignInCallable calls: each posts the error to the controller's callback on its executor.
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;

import kotlin.Unit;

/**
 * Methods returning Unit hand the report to the controller's executor and return at once, while
 * the void ones call the callback on the calling thread; all use the public getters, not
 * reflection.
 */
public final class CredentialProviderBeginSignInController {
    /**
     * The task captures e, so the executor delivers that same exception later, and this method
     * does not wait for the delivery.
     */
    public static Object $r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, GetCredentialException e) {
        controller.getExecutor().execute(() -> controller.getCallback().onError(e));
        return Unit.INSTANCE;
    }

    /**
     * Behaves exactly like the method above, forwarding both arguments and returning its Unit.
     */
    public static Object $r8$lambda$eTZAmLqkj1qZUxDjGlpLTelvv2c(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, GetCredentialException e) {
        return $r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(controller, e);
    }

    /** SwitchRunnable case 6: reports that the selector UI did not launch. */
    public static void $r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller) {
        // Called directly, not through the executor, so the failure reaches the callback on the
        // caller's thread.
        controller.getCallback().onError(new androidx.credentials.exceptions.GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }

    /** The error kept in the ref goes to the callback (TaskDispatcher case 9). */
    public static void $r8$lambda$_RaDe6ZUbrDHSJWX8gfn1FerUD0(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, kotlin.jvm.internal.Ref.ObjectRef error) {
        // Casts the ref's element to GetCredentialException; an element of another type throws
        // ClassCastException, and a null element is passed on as null.
        controller.getCallback().onError((GetCredentialException) error.element);
    }

    public static void $r8$lambda$7zoW7PVK_eq8WIYlTX7GtGZEz6c(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, androidx.credentials.GetCredentialResponse response) {
        // Delivers the response on the calling thread, with no executor.
        controller.getCallback().onResult(response);
    }

    public static void $r8$lambda$bX94tmVfw35tJWeqEKGAQZzZkaQ(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller, GetCredentialException error) {
        // The error counterpart to the response method above, also run on the caller's thread.
        controller.getCallback().onError(error);
    }

    /** The hidden activity did not start: the error goes to the callback on its executor (ValueTaskDispatcher case 4). */
    public static Object $r8$lambda$OYhwB46TeeE95vp_UZIRG4p_SnE(androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController controller) {
        // The message is the library's shared start-activity-failure constant rather than a local
        // literal.
        controller.getExecutor().execute(() -> controller.getCallback().onError(
                new androidx.credentials.exceptions.GetCredentialUnknownException(androidx.credentials.playservices.controllers.CredentialProviderController.ERROR_MESSAGE_START_ACTIVITY_FAILED)));
        return Unit.INSTANCE;
    }
}
