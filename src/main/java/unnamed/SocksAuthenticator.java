// The app's answer to SOCKS5 password requests (java.net.Authenticator): the running tunnel's local port gets its user and password from SessionRegistry, so probes through the core's inbound can sign in.
package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

public final class SocksAuthenticator extends Authenticator {
    public static final SocksAuthenticator INSTANCE = new SocksAuthenticator();

    /** Installs the process-wide answer (idempotent). */
    public static void install() {
        // Replaces any earlier default Authenticator for the whole process; calling it again just
        // sets the same instance.
        Authenticator.setDefault(INSTANCE);
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Read on every request, so credentials for a new session apply without installing again.
        String user = SessionRegistry.currentKey;
        String password = SessionRegistry.currentValue;
        // Returning null declines to answer: a request for port 8080 while currentPort is 1080
        // gets no credentials, and so does any request before both values are set.
        if (user == null || password == null || getRequestingPort() != SessionRegistry.currentPort) {
            return null;
        }
        return new PasswordAuthentication(user, password.toCharArray());
    }
}
