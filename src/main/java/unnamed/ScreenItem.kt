// Stand-in for compose-webview-multiplatform's IWebView on Android: the WebView the navigator's events drive.
package unnamed

import android.webkit.WebView

class ScreenItem(@JvmField val webView: WebView) : SessionRequest {
    /** A String event is a URL to load. */
    override fun handle(event: Any?) {
        // Anything other than a String, null included, is ignored, so other navigation events do
        // nothing here.
        if (event is String) {
            webView.loadUrl(event)
        }
    }
}
