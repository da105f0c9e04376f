// Stand-in for firebase-messaging's package-private SharedPreferencesQueue: what its sync-to-preferences runnable (SwitchRunnable case 12) uses.
package unnamed;

public final class RequestBuilder {
    public Object entries;
    public Object preferences;
    public Object key;
    public Object separator;
}
