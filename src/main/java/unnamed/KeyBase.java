// Stand-in for the unidentified helper that ValueTaskDispatcher case 19 calls.
package unnamed;

public final class KeyBase {
    /** ValueTaskDispatcher case 19 (unidentified): the state resolved with its parameters. */
    public static Object create(ResolvableState state, Object params) {
        // Nothing is added to the result: it is whatever the state's resolve returns for these
        // parameters, and a null state throws.
        return state.resolve(params);
    }
}
