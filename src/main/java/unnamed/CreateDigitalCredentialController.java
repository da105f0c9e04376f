// Stand-in for the R8 lambda bridges of credentials' identitycredentials CreateDigitalCredentialController that TaskDispatcher and TaskDispatcher2 call (handleResponse's lambdas).
package unnamed;

import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.exceptions.CreateCredentialUnknownException;

import kotlin.Unit;

public final class CreateDigitalCredentialController {
    /** The response goes to the callback. */
    public static void $r8$lambda$274CEehyqW22xyQS_KeKm1ZXMUE(androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController controller, CreateCredentialResponse response) {
        controller.getCallback().onResult(response);
    }

    /** No provider data came back: the error goes to the callback on its executor. */
    public static Object $r8$lambda$oEITb7BsTfA8aCvvb7LhtES9DOA(androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController controller) {
        controller.getExecutor().execute(() -> controller.getCallback().onError(new CreateCredentialUnknownException("No provider data returned.")));
        return Unit.INSTANCE;
    }
}
