// The restart lambda of SessionViews.launchSession: recomposes it with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LaunchSessionRestart implements Function2<Object, Object, Object> {

    /**
     * Every argument of the call being restarted, kept so that invoke can replay it unchanged.
     */
    public final ScreenState state;
    public final Modifier modifier;
    public final boolean captureBackPresses;
    public final SessionController navigator;
    public final Function1 onCreated;
    public final Function1 onDispose;
    public final PlatformWebViewParams params;
    public final Function1 factory;
    /**
     * The changed flags of that call, passed on only after updateChangedFlags in invoke.
     */
    public final int flags;

    public LaunchSessionRestart(
            ScreenState state,
            Modifier modifier,
            boolean captureBackPresses,
            SessionController navigator,
            Function1 onCreated,
            Function1 onDispose,
            PlatformWebViewParams params,
            Function1 factory,
            int flags) {
        this.state = state;
        this.modifier = modifier;
        this.captureBackPresses = captureBackPresses;
        this.navigator = navigator;
        this.onCreated = onCreated;
        this.onDispose = onDispose;
        this.params = params;
        this.factory = factory;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Compose hands the restart a composer and an int. The int is unboxed and ignored, so only
        // the composer is used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The low bit is forced on before updateChangedFlags derives the flags for the replayed
        // call.
        int ensuredFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // The same arguments go back into launchSession with the new composer, so the restarted
        // composition sees unchanged inputs.
        SessionViews.launchSession(
                state,
                modifier,
                captureBackPresses,
                navigator,
                onCreated,
                onDispose,
                params,
                factory,
                composer,
                ensuredFlags);
        // Function2 must return an object, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
