package unnamed;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.playservices.controllers.ResponseUtils;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;

/**
 * Runs one of two credential callbacks on the owner. Any variant other than 0 takes the second
 * path.
 */
public final class CallbackRunnable implements Runnable {

    public final int variant;
    public final GetCredentialResponse callback;
    public final CredentialManagerCallback owner;

    public CallbackRunnable(CredentialManagerCallback owner, GetCredentialResponse callback, int i) {
        this.variant = i;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Only 0 selects the restore-credential controller.
        switch (this.variant) {
            case 0:
                unnamed.CredentialProviderGetRestoreCredentialController.$r8$lambda$KOrOLiyOLszXzFVEX7PEtuFvb7E(this.owner, this.callback);
                return;
            default:
                ((unnamed.ResponseUtils.Companion) null).$r8$lambda$JE_GM6T_V8V7e_XFAqAqKCqwbUo(this.owner, this.callback);
                return;
        }
    }
}
