// Stand-in for the R8 lambda bridge of credentials' CreateDigitalCredentialController that SwitchRunnable case 5 calls: reports that no provider data came back.
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.CreateCredentialResponse;
import kotlin.Unit;

public final class CreateDigitalCredentialController {
    /**
     * Reads the private callback through ControllerFields, so an unset callback throws instead of
     * reporting; the error is raised on the calling thread, not an executor.
     */
    public static void $r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo(androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController controller) {
        ((CredentialManagerCallback) ControllerFields.read(controller, "callback")).onError(new CreateCredentialUnknownException("No provider data returned."));
    }

    /** The response goes to the callback. */
    public static void $r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE(androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController controller, CreateCredentialResponse response) {
        // Unlike the method above, this uses the public getter and reports on the caller's thread.
        controller.getCallback().onResult(response);
    }

    /** No provider data came back: the error goes to the callback on its executor. */
    public static Object $r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA(androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController controller) {
        // Only queues the report on the executor and returns Unit at once, possibly before the
        // callback has run.
        controller.getExecutor().execute(() -> controller.getCallback().onError(new CreateCredentialUnknownException("No provider data returned.")));
        return Unit.INSTANCE;
    }
}
