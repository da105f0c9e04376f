// Stand-in for the unidentified node type that IndexedChild extends and returns.
package unnamed;

public interface ElementNode {
}
