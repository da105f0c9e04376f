/*
 * Tink key holding AES-CMAC PRF parameters and the secret key bytes. The create factory checks
 * that the secret's length matches the key size in the parameters before building the key, whereas
 * the public constructor skips that check. Key equality is decided through equalsKey.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.prf.AesCmacPrfParameters;
import com.google.crypto.tink.util.SecretBytes;
import java.security.GeneralSecurityException;

public final class CryptoKeyHandle extends Key {

    public final AesCmacPrfParameters parameters;
    public final SecretBytes keyBytes;

    public CryptoKeyHandle(AesCmacPrfParameters parameters, SecretBytes keyBytes) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
    }

    public static CryptoKeyHandle create(AesCmacPrfParameters parameters, SecretBytes secret) throws GeneralSecurityException {
        // Example: parameters for a 32-byte key paired with a 16-byte secret fail here, and no key
        // is returned.
        if (parameters.getKeySizeBytes() != secret.size()) {
            ErrorHelper.fail("Key size mismatch");
            return null;
        }
        return new CryptoKeyHandle(parameters, secret);
    }

    @Override
    public final Parameters getParameters() {
        return this.parameters;
    }

    /**
     * Null means the key has no ID requirement.
     */
    @Override
    public final Integer getIdRequirementOrNull() {
        return null;
    }

    @Override
    public final boolean equalsKey(Key other) {
        if (!(other instanceof CryptoKeyHandle)) {
            return false;
        }
        CryptoKeyHandle that = (CryptoKeyHandle) other;
        // Both the parameters and the secret bytes must match; a key of any other class is never
        // equal.
        return that.parameters.equals(parameters) && that.keyBytes.equalsSecretBytes(keyBytes);
    }
}
