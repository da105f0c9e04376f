// Stand-in for the unidentified datastore scope owner that ScopeLauncherCoroutine finishes: the static form calls the owner's own finish().
package unnamed;

public abstract class FlowOwner {
    public abstract void finish();

    /**
     * Forwards to the instance's own finish; a null owner throws NullPointerException.
     */
    public static void finish(FlowOwner owner) {
        owner.finish();
    }
}
