/*
 * Holds the four inputs, immutable, that ConfigBuilder.build passes unchanged and in the same
 * order to CommonUtils.buildConfigWithProxy.
 */
package unnamed;

/** What ConfigTask case 4 builds a core config from: the base config, a server, routing and DNS. */
public final class BuildSpec {
    public final String baseConfig;
    public final ServerConfig server;
    public final String routing;
    public final String dns;

    public BuildSpec(String baseConfig, ServerConfig server, String routing, String dns) {
        this.baseConfig = baseConfig;
        this.server = server;
        this.routing = routing;
        this.dns = dns;
    }
}
