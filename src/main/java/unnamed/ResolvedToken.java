// Stand-in for the Compose runtime result of a composition context's resolveToken: no members used.
package unnamed;

/**
 * Declares no members, so any class can implement it freely.
 */
public interface ResolvedToken {
}
