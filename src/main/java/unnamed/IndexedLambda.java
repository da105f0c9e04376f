// Lambdas in the compiled (kind) form. Kind 11: the WebView composable's DisposableEffect body; without a JS bridge its dispose has nothing to clear.
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;

public final class IndexedLambda implements CancellationCallback {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((DisposableEffectScope) value).onDispose(() -> Unit.INSTANCE);
    }
}
