// Telegram's sign-in service gave no link: the message says why.
package unnamed;

public final class AuthLinkError extends AuthLinkResult {
    /**
     * The message is stored as given, with no check for null or empty text.
     */
    public final String message;

    public AuthLinkError(String message) {
        this.message = message;
    }
}
