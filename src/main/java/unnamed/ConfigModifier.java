// Stand-in for Compose ui's SemanticsModifierNode as NodeChainWalker tests it: whether it is active and whether it merges its descendants.
package unnamed;

/**
 * Both members are boolean queries without arguments, each answered by the implementation.
 */
public interface ConfigModifier {
    boolean isActive();

    boolean isMergingRoot();
}
