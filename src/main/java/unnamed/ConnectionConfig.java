// The app's active-config record: mode, local SOCKS port, HTTP port, SOCKS user and password, the mode's servers, routing and DNS JSON, primary and fallback probe URLs.
package unnamed;

import java.util.List;

public final class ConnectionConfig {
    public final ProxyType mode;
    public final int servicePort;
    public final int secondaryPort;
    public final String address;
    public final String credential;
    public final List servers;
    public final String name;
    public final String info;
    public final String healthPath;
    public final String healthSecret;

    public ConnectionConfig(ProxyType mode, int servicePort, int secondaryPort, String address, String credential,
                            List servers, String name, String info, String healthPath, String healthSecret) {
        this.mode = mode;
        this.servicePort = servicePort;
        this.secondaryPort = secondaryPort;
        this.address = address;
        this.credential = credential;
        this.servers = servers;
        this.name = name;
        this.info = info;
        this.healthPath = healthPath;
        this.healthSecret = healthSecret;
    }
}
