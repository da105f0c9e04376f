package unnamed;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;

/**
 * Defers one of two static controller callbacks, passing the stored controller and exception, so it
 * can be posted wherever a Runnable is accepted.
 */
public final class PasswordCredentialRunnable implements Runnable {
    // Selects which controller callback run invokes.
    public final int kind;
    public final CreatePasswordCredentialController controller;
    public final CreateCredentialException exception;

    public PasswordCredentialRunnable(CreatePasswordCredentialController controller, CreateCredentialException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        CreateCredentialException exception = this.exception;
        CreatePasswordCredentialController controller = this.controller;
        switch (kind) {
            // Only kind 0 runs the first callback; every other value, not just 1, runs the second.
            case 0:
                unnamed.CreatePasswordCredentialController.$r8$lambda$7hGjwWXCeLAYqMWxDzFfoJv_6w4(controller, exception);
                return;
            default:
                unnamed.CreatePasswordCredentialController.$r8$lambda$eaMWeJGgmTAdp_rnPfcm8sJpXI8(controller, exception);
                return;
        }
    }
}
