// Compose runtime's LaunchedEffect and rememberCoroutineScope under the names AppUtils.composeContent uses.
package unnamed;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Effects {
    public static void launchEffect(Object key1, Object key2, Function2 block, GroupComposer composer) {
        // Passes both keys straight through; when either changes between compositions, Compose
        // cancels the running block and starts it again.
        EffectsKt.LaunchedEffect(key1, key2, block, composer.composer, 0);
    }

    /** A scope bound to the composition, cancelled when the remembered value is forgotten. */
    public static CoroutineScope rememberScope(GroupComposer composer) {
        // The scope is built from the composer's coroutine context with no extra elements, since
        // EmptyCoroutineContext adds nothing when merged.
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.composer));
    }

    /**
     * Wraps a scope so Compose's remember callbacks can end it; it exposes the wrapped context, so
     * coroutines launched on it belong to the wrapped scope's job.
     */
    static final class RememberedScope implements CoroutineScope, RememberObserver {
        final CoroutineScope scope;

        RememberedScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this.scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this.scope, null);
        }

        @Override
        public void onAbandoned() {
            // An abandoned value was never remembered, so cancelling here too keeps the scope from
            // outliving a discarded composition.
            CoroutineScopeKt.cancel(this.scope, null);
        }
    }
}
