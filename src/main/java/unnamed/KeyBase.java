// Stand-in for kotlin's ResultKt.throwOnFailure under the name KeyBase (runtime.md section 1): rethrows a failed resume result.
package unnamed;

import kotlin.ResultKt;

public final class KeyBase {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
