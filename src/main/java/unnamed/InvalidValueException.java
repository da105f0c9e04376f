// Stand-in for the unidentified exception that XChaCha20Poly1305KeySerializer.throwIntegerValue throws.
package unnamed;

public final class InvalidValueException extends Exception {
    /**
     * A checked exception carrying only a message, so callers must catch it or declare it.
     */
    public InvalidValueException(String message) {
        super(message);
    }
}
