// Stand-in for the Compose runtime's internal RecomposeScopeImpl slot value: the release call that TrimParentValuesOp makes.
package unnamed;

public interface RecomposeScopeRef {
    void release();
}
