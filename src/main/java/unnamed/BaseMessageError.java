// Stand-in for an unidentified library exception base: the message constructor that ErrorMessage uses.
package unnamed;

/**
 * RuntimeException is unchecked, so callers throw it without declaring it, and the message comes
 * back from getMessage.
 */
public class BaseMessageError extends RuntimeException {
    public BaseMessageError(String message) {
        super(message);
    }
}
