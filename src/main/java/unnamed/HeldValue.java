// Stand-in for the unidentified type of the value LazyHolder holds.
package unnamed;

/**
 * A marker interface with no members; it only gives the held value a type.
 */
public interface HeldValue {
}
