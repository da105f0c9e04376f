/*
 * Runs two plain JUnit checks with no Android runtime: merging a server's outbound and routing
 * into a base core config, and mapping a status string to a TunnelStatus.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The app cases of the merged classes: the config merge step and the status lookup. */
public class MergedClassesTest {
    @Test
    public void buildConfigWithProxyPutsTheServerOutboundRoutingAndDnsIntoTheBase() {
        String base = "{\"log\":{},\"outbounds\":[{\"tag\":\"direct\"},{\"tag\":\"proxy\"}],\"routing\":{},\"dns\":{\"a\":1}}";
        ServerConfig server = new ServerConfig("s", ProxyType.vpn, "h", 443, "id", "none", "tcp", "", "", "", "", "", "", "", "", "",
                "{\"tag\":\"proxy\",\"protocol\":\"vless\"}");
        // Expected merge for this input: the outbound tagged proxy is replaced by the server's
        // outbound JSON, and direct stays first. Routing becomes the passed rules. DNS keeps the
        // base's value because the last argument is empty.
        assertEquals("{\"log\":{},\"outbounds\":[{\"tag\":\"direct\"},{\"tag\":\"proxy\",\"protocol\":\"vless\"}],\"routing\":{\"rules\":[]},\"dns\":{\"a\":1}}",
                CommonUtils.buildConfigWithProxy(base, server, "{\"rules\":[]}", ""));
    }

    @Test
    public void findConnectionStateMatchesTheCodeAndFallsBackToDisconnected() {
        assertEquals(TunnelStatus.CONNECTED, RpcTypeAdapter.findConnectionState("connected"));
        // An unmatched code does not throw; it yields DISCONNECTED.
        assertEquals(TunnelStatus.DISCONNECTED, RpcTypeAdapter.findConnectionState("unknown"));
    }
}
