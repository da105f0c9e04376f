package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateCollectorCall implements Function2 {

    public final ScreenState host;
    public final ScopeHolder scope;
    public final boolean enabled;
    public final SessionController controller;
    public final Function1 launchSignal;
    public final Function1 channelSignal;
    public final PlatformWebViewParams params;
    public final Function1 busySignal;
    public final int flags;

    public StateCollectorCall(
            ScreenState host,
            ScopeHolder scope,
            boolean enabled,
            SessionController controller,
            Function1 launchSignal,
            Function1 channelSignal,
            PlatformWebViewParams params,
            Function1 busySignal,
            int flags) {
        this.host = host;
        this.scope = scope;
        this.enabled = enabled;
        this.controller = controller;
        this.launchSignal = launchSignal;
        this.channelSignal = channelSignal;
        this.params = params;
        this.busySignal = busySignal;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer launchScope = (Composer) p1;
        ((Integer) p2).intValue();
        int mergedFlags = flags | 1;
        int ensuredFlags = IntUtils.ensureFlag(mergedFlags);
        SessionViews.launchSession(
                host,
                scope,
                enabled,
                controller,
                launchSignal,
                channelSignal,
                params,
                busySignal,
                launchScope,
                ensuredFlags);
        return Unit.INSTANCE;
    }
}
