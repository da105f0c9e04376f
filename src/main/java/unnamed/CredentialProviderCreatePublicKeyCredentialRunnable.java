/*
 * Runnable that carries a controller and a JSONException. When run, it forwards both to one of two
 * static helpers on unnamed.CredentialProviderCreatePublicKeyCredentialController, chosen by kind.
 * The exception is captured at construction, so the helper gets it later on whichever thread runs
 * the task.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;

import org.json.JSONException;

public final class CredentialProviderCreatePublicKeyCredentialRunnable implements Runnable {
    public final int kind;
    public final CredentialProviderCreatePublicKeyCredentialController controller;
    public final JSONException exception;

    public CredentialProviderCreatePublicKeyCredentialRunnable(CredentialProviderCreatePublicKeyCredentialController controller, JSONException exception, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.exception = exception;
    }

    @Override
    public final void run() {
        JSONException exception = this.exception;
        CredentialProviderCreatePublicKeyCredentialController controller = this.controller;
        // Only kind 0 takes the first helper; any other kind, such as 1, takes the second.
        switch (this.kind) {
            case 0:
                unnamed.CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$xG7aC36yEeU3rzUN41d2He3Ikvk(controller, exception);
                return;
            default:
                unnamed.CredentialProviderCreatePublicKeyCredentialController.$r8$lambda$j844zYhrR_UMnzixbciHAsqwfRM(controller, exception);
                return;
        }
    }
}
