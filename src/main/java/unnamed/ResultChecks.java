// Kotlin's Result.throwOnFailure as ConfigTask names it.
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
