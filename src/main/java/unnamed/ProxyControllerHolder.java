// Stand-in for androidx.webkit's internal ProxyControllerImpl: its lazily fetched boundary interface.
package unnamed;

public final class ProxyControllerHolder {
    public Object controller;
}
