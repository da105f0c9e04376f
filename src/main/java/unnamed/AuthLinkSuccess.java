// Telegram's sign-in service answered with the tg:// link to open.
package unnamed;

public final class AuthLinkSuccess extends AuthLinkResult {
    public final String tgUrl;

    public AuthLinkSuccess(String tgUrl) {
        this.tgUrl = tgUrl;
    }
}
