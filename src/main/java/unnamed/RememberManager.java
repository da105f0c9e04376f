// Stand-in for the Compose runtime's internal RememberManager: the forget call that TrimParentValuesOp makes.
package unnamed;

public interface RememberManager {
    void forget(RememberedValue value);
}
