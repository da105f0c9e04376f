// Stand-in for Compose ui's internal NodeCoordinator.HitTestSource: child hit test, retry and child-skipping rules.
package unnamed;

public interface HitTestPolicy {
    /**
     * Implementations record any hit for node into the result passed in rather than returning one.
     */
    void writeData(TreeNode node, long position, HitResult result, int kind, boolean inLayer);

    boolean shouldRetry(HitResult result, TreeNode node);

    boolean isIgnored(TreeNode node);
}
