// The WebView composable's default factory (a function reference in compose-webview-multiplatform): a plain WebView for the context.
package unnamed;

import android.content.Context;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements CallableRef, Function1 {
    /**
     * One shared instance, since it keeps no state.
     */
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    /**
     * Builds a new WebView on every call; an argument that is not a Context throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object context) {
        return new WebView((Context) context);
    }
}
