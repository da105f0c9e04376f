// Stand-in for compose-webview-multiplatform's WebViewState: the URL to show and the WebView showing it.
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow

class ScreenState(url: String) {
    @JvmField
    val url = mutableStateOf(url)
    @JvmField
    val currentItem = mutableStateOf<ScreenItem?>(null)
    /**
     * Not snapshot state, so writing it triggers no recomposition; it only guards against
     * reloading.
     */
    var lastLoadedUrl: String? = null

    /** Loads the state's URL into the item's WebView unless it is already the last one loaded. */
    fun load(item: ScreenItem) {
        val target = url.value
        // The first call always loads because lastLoadedUrl starts null, and repeat calls with an
        // unchanged url do nothing.
        if (target != lastLoadedUrl) {
            lastLoadedUrl = target
            item.webView.loadUrl(target)
        }
    }

    /** Loads each new URL of the state into the item's WebView. */
    suspend fun follow(item: ScreenItem) {
        // snapshotFlow emits the current url first and then each distinct change, and collect
        // suspends until cancelled.
        snapshotFlow { url.value }.collect { load(item) }
    }
}
