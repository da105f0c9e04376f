// Stand-in for Tink's GeneralSecurityException throw helper: the member that CryptoKeyHandle and XChaCha20Poly1305KeySerializer use.
package unnamed;

import java.security.GeneralSecurityException;

public final class ErrorHelper {
    /**
     * Declared void yet always throws, so callers still need their own return or throw after the
     * call to satisfy the compiler.
     */
    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
