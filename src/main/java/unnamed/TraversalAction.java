// Stand-in for Compose ui's TraversableNode.TraverseDescendantsAction.
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
