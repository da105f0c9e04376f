// Stand-in for the unidentified descriptor type that CachedState caches; it uses no members.
package unnamed;

/**
 * No members, so it serves only as a type for cached values.
 */
public interface DescriptorValue {
}
