// Stand-in for kotlinx.coroutines' internal StateFlowImpl as its slots see it.
package unnamed;

/**
 * Adds nothing to SharedFlowOwner; it only narrows which flows a slot expects.
 */
public interface StateFlowOwner extends SharedFlowOwner {
}
