// Stand-in for Compose runtime's private DisposableEffectImpl: runs the effect when remembered and its dispose when forgotten.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder implements RememberObserver {
    public final Function1 effect;
    public DisposableEffectResult onDispose;

    public CallbackHolder(Function1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        // The effect runs only once the holder is remembered, and its result is kept so that
        // onForgotten can dispose it.
        this.onDispose = (DisposableEffectResult) this.effect.invoke(new DisposableEffectScope());
    }

    @Override
    public void onForgotten() {
        if (this.onDispose != null) {
            this.onDispose.dispose();
        }
        // Clearing the result makes a second onForgotten a no-op, so dispose runs at most once per
        // remember.
        this.onDispose = null;
    }

    /**
     * An abandoned holder was never remembered, so no effect ran and there is nothing to dispose.
     */
    @Override
    public void onAbandoned() {
    }
}
