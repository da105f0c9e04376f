// Stand-in for the receiver type of WarmUpCoroutine's empty library lambda (variant 2): nothing of it is used.
package unnamed;

/**
 * Declares no members, so any type can implement it.
 */
public interface SuspendTarget {
}
