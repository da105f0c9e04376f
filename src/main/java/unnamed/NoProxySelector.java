/*
 * A ProxySelector that routes every URI directly, never through a proxy, and ignores reports of
 * failed connections.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final List<Proxy> select(final URI uri) {
        if (uri == null) {
            Checks.fail("uri must not be null");
            return null;
        }
        // A single-element list holding Proxy.NO_PROXY tells the caller to open a direct
        // connection.
        return CollectionsKt.listOf(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {}
}
