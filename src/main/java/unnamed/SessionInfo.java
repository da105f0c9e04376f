// The signed-in session the problem report sends with: display name, session and CSRF tokens, account id.
package unnamed;

public final class SessionInfo {
    /**
     * May be null; nothing here requires a name.
     */
    public final String name;
    public final String sessionToken;
    public final String csrfToken;
    public final String id;

    public SessionInfo(String name, String sessionToken, String csrfToken, String id) {
        this.name = name;
        this.sessionToken = sessionToken;
        this.csrfToken = csrfToken;
        this.id = id;
    }

    /** Both tokens are needed to call the backend. */
    public boolean isComplete() {
        // Empty strings count as missing, so a session token with an empty CSRF token is
        // incomplete; Session.isValid checks only the session token.
        return sessionToken != null && !sessionToken.isEmpty() && csrfToken != null && !csrfToken.isEmpty();
    }
}
