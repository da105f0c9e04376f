// Kotlin's Result.throwOnFailure as ApiTaskCoroutine names it.
package unnamed;

import kotlin.ResultKt;

public final class ResultUtils {
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
