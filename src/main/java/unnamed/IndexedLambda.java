// Lambdas in the compiled (kind) form. Kind 11: the WebView composable's DisposableEffect body; without a JS bridge its dispose has nothing to clear.
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Every kind takes this path, and an argument that is not a DisposableEffectScope throws
        // ClassCastException. The effect result must be returned for Compose to call dispose.
        return ((DisposableEffectScope) value).onDispose(() -> Unit.INSTANCE);
    }
}
