// Compose runtime's updateChangedFlags under the name the restart lambdas use.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class IntUtils {
    public static int ensureFlag(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
