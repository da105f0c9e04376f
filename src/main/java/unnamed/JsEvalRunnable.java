package unnamed;

import android.webkit.WebView;

import com.example.nony.ui.MainActivity;

/**
 * Notifies the page in the WebView. Variant 0 signals a stale session, and any other value
 * forwards a back press.
 */
public final class JsEvalRunnable implements Runnable {

    public final int variant;

    public final WebView webView;

    public JsEvalRunnable(WebView webView, int i) {
        this.variant = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        int i = variant;
        WebView webView = this.webView;
        // Each script checks that the handler exists before calling it, so a page without it is a
        // no-op. The result is discarded.
        switch (i) {
            case 0:
                String str = "window.onSessionStale && window.onSessionStale()";
                int mode = MainActivity.DEFAULT_MODE;
                webView.evaluateJavascript(str, null);
                return;
            default:
                String str2 = "window.onNativeBack && window.onNativeBack()";
                webView.evaluateJavascript(str2, null);
                return;
        }
    }
}
