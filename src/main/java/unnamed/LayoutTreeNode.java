// Stand-in for Compose ui's internal LayoutNode as AndroidViewAction passes it: no members used.
package unnamed;

/**
 * Abstract, so only subclasses can be created.
 */
public abstract class LayoutTreeNode {
}
