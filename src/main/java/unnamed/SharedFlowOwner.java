// Stand-in for kotlinx.coroutines' internal AbstractSharedFlow as its slots see it.
package unnamed;

/**
 * Has no members; a slot takes it only to know which flow acquires or releases it.
 */
public interface SharedFlowOwner {
}
