// Stand-in for the unidentified marker type AndroidPlatform implements.
package unnamed;

/**
 * Has no methods; implementing it only marks the implementing type.
 */
public interface NodeFilter {
}
