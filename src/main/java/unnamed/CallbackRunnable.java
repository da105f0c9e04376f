/*
 * Holds a credential callback and a GetCredentialResponse. When run, it forwards both to a static
 * helper picked by variant, so one Runnable type covers both routes.
 */
package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

/**
 * Hands the response to the callback in one of two ways. Any variant other than 0 takes the second
 * path.
 */
public final class CallbackRunnable implements Runnable {

    /**
     * Set once at construction; 0 selects the restore-credential controller's helper.
     */
    public final int variant;
    public final GetCredentialResponse response;
    public final CredentialManagerCallback callback;

    public CallbackRunnable(CredentialManagerCallback callback, GetCredentialResponse response, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        // All fields are final, so each run repeats the same route with the same response and
        // callback.
        switch (this.variant) {
            case 0:
                unnamed.CredentialProviderGetRestoreCredentialController.$r8$lambda$KOrOLiyOLszXzFVEX7PEtuFvb7E(this.callback, this.response);
                return;
            default:
                ((unnamed.ResponseUtils.Companion) null).$r8$lambda$JE_GM6T_V8V7e_XFAqAqKCqwbUo(this.callback, this.response);
                return;
        }
    }
}
