// Stand-in for the Compose runtime request that a composition context resolves through its parent: no members used.
package unnamed;

/**
 * Has no members, so implementers supply nothing; it only types references.
 */
public interface RequestToken {
}
