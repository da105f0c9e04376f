// Stand-in for datatransport's (shaded Dagger) provider of the scheduler config: get builds the value.
package unnamed;

public interface ValueProvider {
    /**
     * Returns Object, so callers cast the result to what they expect.
     */
    Object get();
}
