package unnamed;

import android.webkit.WebView;

import com.example.nony.ui.MainActivity;

/**
 * Notifies the page in the WebView. Variant 0 signals a stale session, 2 to 8 pass the quoted
 * argument to the page's callback of that kind, and any other value forwards a back press.
 */
public final class JsEvalRunnable implements Runnable {

    public final int variant;

    public final WebView webView;

    /** The callback's arguments, each already a JSON literal. */
    public final String quoted;

    public JsEvalRunnable(WebView webView, int i) {
        this(webView, null, i);
    }

    public JsEvalRunnable(WebView webView, String quoted, int i) {
        this.variant = i;
        this.webView = webView;
        this.quoted = quoted;
    }

    @Override
    public final void run() {
        int i = variant;
        WebView webView = this.webView;
        // Each script checks that the handler exists before calling it, so a page without it is a
        // no-op. The result is discarded.
        switch (i) {
            case 0:
                webView.evaluateJavascript("window.onSessionStale && window.onSessionStale()", null);
                return;
            case 2:
                call("onPushToken");
                return;
            case 3:
                call("onNativeEvent");
                return;
            case 4:
                call("onVpnStatus");
                return;
            case 5:
                call("onPushOpen");
                return;
            case 6:
                call("onNativeError");
                return;
            case 7:
                call("onPushPayload");
                return;
            case 8:
                call("onReportResult");
                return;
            case 9:
                call("onDeviceLimit");
                return;
            default:
                webView.evaluateJavascript("window.onNativeBack && window.onNativeBack()", null);
                return;
        }
    }

    private void call(String callback) {
        webView.evaluateJavascript("window." + callback + " && window." + callback + "(" + quoted + ")", null);
    }
}
