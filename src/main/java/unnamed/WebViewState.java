// Stand-in for compose-webview-multiplatform's WebViewState (no registry serves it here): the WebView that the back handler sends back.
package unnamed;

import android.webkit.WebView;

public final class WebViewState {
    /**
     * Mutable and null until set; ValueTaskDispatcher kind 0 calls goBack on it.
     */
    public WebView webView;
}
