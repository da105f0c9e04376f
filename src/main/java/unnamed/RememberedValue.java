// Stand-in for the Compose runtime's internal RememberObserverHolder slot value: no members used.
package unnamed;

public interface RememberedValue {
}
