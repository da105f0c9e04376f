// Holds the web-UI update's signature check, built from the update key's Tink public keyset.
package unnamed;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.PublicKeyVerify;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkJsonProtoKeysetFormat;
import com.google.crypto.tink.signature.SignatureConfig;

import java.security.GeneralSecurityException;

public final class SignatureVerifier {
    /**
     * Always a SignatureCheck around the given primitive, although the field is declared as
     * Object.
     */
    public final Object verifier;

    public SignatureVerifier(PublicKeyVerify verify) {
        this.verifier = new SignatureCheck(verify);
    }

    /** From a public keyset in Tink's JSON format. */
    public static SignatureVerifier fromPublicKeyset(String keysetJson) throws GeneralSecurityException {
        // Has to come before getPrimitive, or the registry has no signature key managers to build
        // the primitive from.
        SignatureConfig.register();
        // Accepts public material only; a keyset that holds private keys, or malformed JSON,
        // throws GeneralSecurityException.
        KeysetHandle handle = TinkJsonProtoKeysetFormat.parseKeysetWithoutSecret(keysetJson);
        // The primitive covers every enabled key in the keyset, not only the primary one.
        return new SignatureVerifier(handle.getPrimitive(RegistryConfiguration.get(), PublicKeyVerify.class));
    }
}
