package unnamed;

public interface CompositeNode extends Node2 {
    /**
     * A node that exposes its child nodes as an array.
     */
    public Node2[] getChildren();
}
