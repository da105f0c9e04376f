// The WebView composable's default factory (a function reference in compose-webview-multiplatform): a plain WebView for the context.
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class NoOpCallback implements CallableRef, CancellationCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object apply(Object context) {
        return new WebView((Context) context);
    }
}
