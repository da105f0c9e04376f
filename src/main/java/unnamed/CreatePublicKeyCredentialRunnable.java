/*
 * Wraps a CreatePublicKeyCredentialController as a Runnable so it can be posted as a task. When
 * run, it passes the controller to one of two static helpers on
 * unnamed.CreatePublicKeyCredentialController, chosen by kind.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;

public final class CreatePublicKeyCredentialRunnable implements Runnable {
    public final int kind;
    public final CreatePublicKeyCredentialController controller;

    public CreatePublicKeyCredentialRunnable(CreatePublicKeyCredentialController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        CreatePublicKeyCredentialController controller = this.controller;
        // Kind 0 selects the first helper. Every other value, negative ones included, falls to the
        // second.
        switch (this.kind) {
            case 0:
                unnamed.CreatePublicKeyCredentialController.$r8$lambda$RI_yp9D8O45MTQNTh9uwcvGFNWk(controller);
                return;
            default:
                unnamed.CreatePublicKeyCredentialController.$r8$lambda$6BTjUpmKVr3y_fTTYfRsim6m_5w(controller);
                return;
        }
    }
}
