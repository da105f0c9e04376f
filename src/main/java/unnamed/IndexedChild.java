/*
 * ElementNode that also exposes its child nodes by integer index.
 */
package unnamed;

public interface IndexedChild extends ElementNode {
    public abstract ElementNode childAt(int index);
}
