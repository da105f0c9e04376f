// The restart lambda of AppUtils.composeContent: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentRestart implements Function2<Composer, Integer, Unit> {
    public final ScreenState state;
    public final Modifier modifier;
    public final boolean captureBackPresses;
    public final SessionController navigator;
    public final Function1 onCreated;
    public final Function1 onDispose;
    public final PlatformWebViewParams params;
    /**
     * flags is the changed mask from the original call, kept so that each restart can pass it on
     * again.
     */
    public final int flags;

    public ComposeContentRestart(ScreenState state, Modifier modifier, boolean captureBackPresses, SessionController navigator, Function1 onCreated, Function1 onDispose, PlatformWebViewParams params, int flags) {
        this.state = state;
        this.modifier = modifier;
        this.captureBackPresses = captureBackPresses;
        this.navigator = navigator;
        this.onCreated = onCreated;
        this.onDispose = onDispose;
        this.params = params;
        this.flags = flags;
    }

    /**
     * Returns Unit.INSTANCE as Function2 requires; recomposition needs no result.
     */
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Every captured argument goes back unchanged, so the restart redraws the same content;
        // flags | 1 sets the lowest bit before updateChangedFlags adjusts the mask, and the
        // composer is wrapped in a fresh GroupComposer on each call.
        AppUtils.composeContent(state, modifier, captureBackPresses, navigator, onCreated, onDispose, params, new GroupComposer(composer), RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
