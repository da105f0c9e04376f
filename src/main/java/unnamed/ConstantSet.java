// Stand-in for the unidentified constant set that ConstantsHolder instantiates; it uses no members.
package unnamed;

/**
 * Has no fields or methods, so every instance behaves the same.
 */
public final class ConstantSet {
}
