/*
 * Forwards the WebView composable content under another name: every argument passes to
 * SessionViews.launchSession unchanged, except GroupComposer, which is unwrapped to its composer
 * field.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class UiHelpers {
    /** The inner WebView composable under the name AppUtils.composeContent calls it by. */
    public static void content(ScreenState state, Modifier modifier, boolean captureBackPresses, SessionController navigator, Function1 onCreated, Function1 onDispose, PlatformWebViewParams params, Function1 factory, GroupComposer composer, int changed) {
        SessionViews.launchSession(state, modifier, captureBackPresses, navigator, onCreated, onDispose, params, factory, composer.composer, changed);
    }
}
