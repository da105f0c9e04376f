// The web-UI signature check: Tink's PublicKeyVerify (verify throws GeneralSecurityException on a bad signature).
package unnamed;

import com.google.crypto.tink.PublicKeyVerify;

import java.security.GeneralSecurityException;

/**
 * Wraps another verifier and adds nothing, so its outcome is the delegate's: a normal return means
 * the signature matched the data.
 */
public final class SignatureCheck implements PublicKeyVerify {
    public final PublicKeyVerify delegate;

    public SignatureCheck(PublicKeyVerify delegate) {
        this.delegate = delegate;
    }

    @Override
    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        // Any GeneralSecurityException from the delegate reaches the caller unchanged.
        delegate.verify(signature, data);
    }
}
