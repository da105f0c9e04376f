// Stand-in for Compose foundation-layout's internal Direction of a fill modifier: no members used.
package unnamed;

/**
 * Has no members, so its instances differ only by identity.
 */
public final class SpecValue {
}
