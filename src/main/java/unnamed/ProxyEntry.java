// Stand-in for androidx.webkit's ProxyConfig.ProxyRule as SwitchRunnable case 13 builds it: the proxy URL.
package unnamed;

public final class ProxyEntry {
    public final String url;

    public ProxyEntry(String url) {
        this.url = url;
    }
}
