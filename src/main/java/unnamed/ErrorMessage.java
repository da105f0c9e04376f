/*
 * An error type that only hands its message to BaseMessageError.
 */
package unnamed;

public final class ErrorMessage extends BaseMessageError {
    public ErrorMessage(String message) {
        super(message);
    }
}
