// The app's active-config record: mode, local SOCKS port, HTTP port, SOCKS user and password, the mode's servers, routing and DNS JSON, primary and fallback probe URLs.
package unnamed;

import java.util.List;

/**
 * All fields are final and the constructor stores every argument exactly as given, with no checks,
 * so a null value or an out-of-range port passes straight through; ControllerCallback replaces the
 * whole instance instead of editing it.
 */
public final class ConnectionConfig {
    public final ProxyType mode;
    public final int socksPort;
    public final int httpPort;
    public final String socksUser;
    public final String socksPassword;
    /**
     * A raw List; ControllerCallback fills it only with ServerConfig entries whose proxyType
     * equals mode, and ControllerAction takes its size as the server count.
     */
    public final List servers;
    public final String routing;
    public final String dns;
    public final String probeUrl;
    public final String fallbackProbeUrl;

    public ConnectionConfig(ProxyType mode, int socksPort, int httpPort, String socksUser, String socksPassword,
                            List servers, String routing, String dns, String probeUrl, String fallbackProbeUrl) {
        this.mode = mode;
        this.socksPort = socksPort;
        this.httpPort = httpPort;
        this.socksUser = socksUser;
        this.socksPassword = socksPassword;
        this.servers = servers;
        this.routing = routing;
        this.dns = dns;
        this.probeUrl = probeUrl;
        this.fallbackProbeUrl = fallbackProbeUrl;
    }
}
