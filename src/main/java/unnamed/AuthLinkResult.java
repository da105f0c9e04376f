// The outcome of asking Telegram's sign-in service for the app link: AuthLinkSuccess or AuthLinkError.
package unnamed;

/**
 * Has no members, so callers tell outcomes apart by runtime subclass.
 */
public abstract class AuthLinkResult {
}
