// DeviceLimit's companion object; the tree calls none of its members.
package unnamed;

/**
 * Holds no fields or methods, so it carries no state.
 */
public final class DeviceLimitCompanion {
}
