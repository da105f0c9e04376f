// Stand-in for kotlin's ResultKt.throwOnFailure under the name KeyBase (runtime.md section 1): rethrows a failed resume result.
package unnamed;

import kotlin.ResultKt;

public final class KeyBase {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** ValueTaskDispatcher case 19 (unidentified): the state resolved with its parameters. */
    public static Object create(ResolvableState state, Object params) {
        return state.resolve(params);
    }
}
