/*
 * Lets a controller callback run later through an executor or Future: call forwards the stored
 * controller and exception to one of two static handlers on
 * CredentialProviderBeginSignInController and returns that handler's result.
 */
package unnamed;

import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;

import java.util.concurrent.Callable;

/**
 * Defers one of two static controller callbacks on the stored controller and exception, and returns
 * whatever that callback produces.
 */
public final class BeginSignInCallable implements Callable {
    // Selects which controller callback call invokes.
    public final int kind;
    /**
     * Passed unchanged to the handler; this class itself never reads its state.
     */
    public final CredentialProviderBeginSignInController controller;
    public final GetCredentialException exception;

    public BeginSignInCallable(CredentialProviderBeginSignInController controller, GetCredentialException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        GetCredentialException exception = this.exception;
        CredentialProviderBeginSignInController controller = this.controller;
        switch (kind) {
            case 0:
                // Only kind 0 reaches this handler; every other value, negative ones included,
                // falls to the second.
                return unnamed.CredentialProviderBeginSignInController.$r8$lambda$44MsiZlR_CUjGNnZfLkOd0Hys3k(controller, exception);
            default:
                return unnamed.CredentialProviderBeginSignInController.$r8$lambda$eTZAmLqkj1qZUxDjGlpLTelvv2c(controller, exception);
        }
    }
}
