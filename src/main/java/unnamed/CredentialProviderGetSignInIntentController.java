// Stand-in for the R8 lambda bridge of credentials' CredentialProviderGetSignInIntentController that SwitchRunnable case 8 calls: reports that the selector UI did not launch.
package unnamed;

import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class CredentialProviderGetSignInIntentController {
    public static void $r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller) {
        // Runs on the caller's thread; the fixed message tells the app to pass an Activity-based
        // context when the selector UI cannot be launched.
        controller.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
    }

    /** The error kept in the ref goes to the callback. */
    public static void $r8$lambda$jigFRmIFm0Qy9WlfkuNIm3MbEEk(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller, Ref.ObjectRef error) {
        // The cast requires the ref's element to hold a GetCredentialException: any other type
        // throws ClassCastException here, and a null element is passed on as null.
        controller.getCallback().onError((GetCredentialException) error.element);
    }

    /**
     * Forwards an already built error unchanged; like every method here except the last, it calls
     * the callback on the current thread.
     */
    public static void $r8$lambda$fNn2sods0o4EhIetJSRAYQ11CJQ(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller, GetCredentialException error) {
        controller.getCallback().onError(error);
    }

    /**
     * Success path: the response goes, unchanged, to the same callback that the error methods
     * report to.
     */
    public static void $r8$lambda$qynShnDH1EKYkeaXnveY_I0znos(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller, GetCredentialResponse response) {
        controller.getCallback().onResult(response);
    }

    /**
     * Unsupported requests reach the same onError as unknown failures, so callers tell the two
     * apart only by exception type.
     */
    public static void $r8$lambda$Cmnu7D1xBd3C_XXquA4NODPoz0k(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller, GetCredentialUnsupportedException error) {
        controller.getCallback().onError(error);
    }

    /** The hidden activity did not start: the error goes to the callback on its executor. */
    public static Object $r8$lambda$0CceaXcXO808hVbG1PFwXNfQChw(androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController controller) {
        // The executor is read from the controller now, but the callback is read and the error
        // built only when the executor runs the task.
        controller.getExecutor().execute(() -> controller.getCallback().onError(
                new GetCredentialUnknownException(androidx.credentials.playservices.controllers.CredentialProviderController.ERROR_MESSAGE_START_ACTIVITY_FAILED)));
        // Unit is returned at once, whether or not the executor has run the error task yet.
        return Unit.INSTANCE;
    }
}
