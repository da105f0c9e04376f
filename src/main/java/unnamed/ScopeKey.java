// Stand-in for the constant key objects AppIdentity declares: holds the text it is made from.
package unnamed;

public final class ScopeKey {
    /**
     * Holds the text unchanged; equals isn't overridden, so two keys with equal text are still
     * distinct.
     */
    public final String value;

    public ScopeKey(String value) {
        this.value = value;
    }
}
