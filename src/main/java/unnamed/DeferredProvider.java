// Stand-in for firebase-components' internal OptionalProvider as TaskDispatcher case 2 sets it: UNSET until set once (its completer typed with the PendingHandler name the case uses).
package unnamed;

public final class DeferredProvider {
    /**
     * A private sentinel compared by identity, so any stored value, null included, counts as set.
     */
    public static final Object UNSET = new Object();

    public Object state = UNSET;
    public PendingHandler completer;
}
