// Stand-in for fragment's FragmentManager as its config-change listeners see it: the members ConfigChangeConsumer calls.
package unnamed;

public interface ComponentDispatcher {
    boolean isReady();

    /**
     * Every dispatch method takes the same recursive flag and returns nothing; isReady is the only
     * query.
     */
    void onConfigChanged(boolean recursive);

    void onLowMemory(boolean recursive);

    void onMultiWindowChanged(boolean recursive);

    void onPipChanged(boolean recursive);
}
