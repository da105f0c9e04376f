// Stand-in for the unidentified marker type of AndroidPlatform's kind 9 ("Empty").
package unnamed;

/**
 * Declares no members, so it serves only as a type to check or cast against.
 */
public interface Variant {
}
