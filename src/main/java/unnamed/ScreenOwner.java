// Stand-in for the unidentified owner type that LifecycleRecord stores; it uses no members.
package unnamed;

/**
 * Declares no members; holders keep it only as a typed reference.
 */
public interface ScreenOwner {
}
