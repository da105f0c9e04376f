// Stand-in for the unidentified target GradientFunction applies its stops to.
package unnamed;

/**
 * A marker type with no members; each stop's function receives it as its target.
 */
public interface FillTarget {
}
